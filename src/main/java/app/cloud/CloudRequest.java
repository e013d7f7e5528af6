/*
 * Base for synchronous requests: subclasses supply the call, and execute runs it on the calling
 * thread. It returns field b of the response or throws.
 */
package app.cloud;

import L7.S_2;
import L7.e_2;

import B3.b_2;

import kotlin.jvm.internal.Intrinsics;

import com.kontakt.sdk.android.cloud.exception.KontaktCloudException;

public abstract class CloudRequest {

    public abstract e_2 newCall();

    public final Object execute() {
        try {
            S_2 response = this.newCall().execute();
            // For an unsuccessful response, a KontaktCloudException is thrown, built from
            // B1.a_2.b0 of the response. The catch below passes it on unchanged.
            if (!response.a.isSuccessful()) {
                b_2 error = B1.a_2.b0(response);
                throw new KontaktCloudException(error);
            } else {
                Object body = response.b;
                // A successful response with a null b fails here instead of returning null.
                Intrinsics.checkNotNull(body);
                return body;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
