// Stand-in for AutoSize's opt-out marker (me.jessyan.autosize, not served). The program does not
// run AutoSize's density adaptation, so screens and dialogs marked with it already keep the
// system density; the marker carries no members.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
