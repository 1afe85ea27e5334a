// Stand-in for WorkManager's OnConstraintState listener, a (ConstraintsState) -> Unit function (a type alias).
package unnamed

typealias NetworkConstraintTracker = Function1<Any?, Any?>
