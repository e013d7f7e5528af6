// Stand-in for androidx.window.core's FailedSpecification (private to the library): a value that
// failed a check; computing it throws in strict mode and yields null otherwise.
package validation;

import androidx.window.core.WindowStrictModeException;

public final class FailedSpecification extends SpecificationComputer {
    public final Object value;
    public final String tag;
    public final String message;
    public final Logger logger;
    public final VerificationMode mode;

    public FailedSpecification(Object value, String tag, String message, Logger logger, VerificationMode mode) {
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.logger = logger;
        this.mode = mode;
    }

    @Override
    public Object a() {
        if (mode == VerificationMode.STRICT) {
            throw new IllegalStateException(new WindowStrictModeException(createMessage(value, message)));
        }
        return null;
    }

    @Override
    public SpecificationComputer c(functions.Function1 condition, String message) {
        return this;
    }
}
