// Stand-in for a readable name of Retrofit's retrofit2.Call.
package net;

public interface Call {
}
