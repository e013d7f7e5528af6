// Stand-in for a readable name of Retrofit's Call.
package app.http;

public interface MappedResult<T> extends retrofit2.Call<T> {
}
