// Stand-in for androidx.window.core.Logger; nothing here calls its debug member.
package validation;

public interface Logger {
}
