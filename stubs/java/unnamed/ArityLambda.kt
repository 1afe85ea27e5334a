// Stand-in for kotlin.jvm.internal.Lambda (a function object that reports its arity), as the build names it (a type alias).
package unnamed

typealias ArityLambda = kotlin.jvm.internal.Lambda<Any?>
