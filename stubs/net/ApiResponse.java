// Stand-in for a readable name of Retrofit's retrofit2.Response; holds the real one.
package net;

import retrofit2.Response;

public final class ApiResponse {
    public final Response response;

    public ApiResponse(Response response) {
        this.response = response;
    }
}
