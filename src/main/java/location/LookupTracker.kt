/*
 * Defines a hook that receives each name lookup with its file path, position, scope name and scope
 * kind, plus a switch that says whether recording is on. NoOpLookupTracker reports itself disabled
 * and ignores every record call.
 */
package location

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

/**
 * Records lookups of names in a scope at a given source position.
 */
interface LookupTracker {
    fun isEnabled(): Boolean

    fun record(
        filePath: String,
        position: Position,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String
    )

    object NoOpLookupTracker : LookupTracker {
        override fun isEnabled(): Boolean = false

        override fun record(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String
        ) {
            // no-op
        }
    }
}
