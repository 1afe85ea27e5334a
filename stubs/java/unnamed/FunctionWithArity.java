// Stand-in for kotlin.jvm.internal.FunctionBase (a function that reports its arity).
package unnamed;

public interface FunctionWithArity extends kotlin.jvm.internal.FunctionBase<Object> {
}
