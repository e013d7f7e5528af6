// Stand-in for androidx.window.core.SpecificationComputer under the names the tree's copies use
// (a = compute, c = require with its arguments swapped, the verification mode nested); hands on to
// the real class.
package validation;

public abstract class SpecificationComputer extends androidx.window.core.SpecificationComputer<Object> {
    public enum VerificationMode {
        STRICT,
        LOG,
        QUIET
    }

    public abstract Object a();

    public abstract SpecificationComputer c(functions.Function1 condition, String message);

    @Override
    public Object compute() {
        return a();
    }

    @Override
    public androidx.window.core.SpecificationComputer<Object> require(String message,
            kotlin.jvm.functions.Function1<? super Object, Boolean> condition) {
        return c(condition::invoke, message);
    }
}
