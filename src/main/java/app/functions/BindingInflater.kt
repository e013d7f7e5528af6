package app.functions

/**
 * A binding factory taking the inflater, the optional parent and the attach flag untyped, and
 * returning the binding.
 */
interface BindingInflater : (Any, Any?, Any) -> Any
