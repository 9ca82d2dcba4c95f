package binding;

import app.binding.ids.BR;

/**
 * The data binding variable ids, under the name two common layouts use: the same table as BR.
 */
public class BindingIds extends BR {
}
