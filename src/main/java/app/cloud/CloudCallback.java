/*
 * Turns the result of an asynchronous call into calls on the wrapped a_2 callback. A failure, or a
 * response whose raw response is not successful, is passed to its g method. A successful
 * response's field b is passed to onSuccess.
 */
package app.cloud;

import L7.S_2;
import L7.e_2;
import L7.h;

import B3.a_2;
import B3.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Headers;
import okhttp3.Response;

public class CloudCallback implements h {
    public final a_2 callback;

    public CloudCallback(a_2 callback) {
        this.callback = callback;
    }

    public final void onFailure(e_2 call, Throwable t) {
        // The b_2 is built from the throwable's localized message, with -1 as its second argument
        // and the other two null.
        b_2 error = new b_2(null, -1, null, t.getLocalizedMessage());
        this.callback.g(error);
    }

    public final void onResponse(e_2 call, S_2 response) {
        HashMap<String, String> heades = new HashMap<>();
        Response raw = response.a;
        Headers rawHeaders = raw.headers();
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
        // The case-insensitive TreeSet merges names that differ only by case, so "Content-Type"
        // and "content-type" give one entry.
        TreeSet names = new TreeSet(comparator);
        int i = 0;

        for(int size = rawHeaders.size(); i < size; ++i) {
            String name = rawHeaders.name(i);
            names.add(name);
        }

        Set nameSet = Collections.unmodifiableSet((Set) names);
        Intrinsics.checkNotNullExpressionValue(nameSet, "unmodifiableSet(result)");
        Iterator iterator = nameSet.iterator();

        while(iterator.hasNext()) {
            String name = (String)iterator.next();
            heades.put(name, raw.header(name));
        }

        if (raw.isSuccessful()) {
            HashMap headers = new HashMap<String, String>();
            callback.onSuccess(response.b);
            return;
        } else {
            // The b_2 for an unsuccessful response is derived from the whole response by
            // B1.a_2.b0, the same way CloudRequest.execute does it.
            b_2 error = B1.a_2.b0(response);
            this.callback.g(error);
        }

    }
}
