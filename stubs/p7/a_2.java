// Stand-in for the minified name of Koin's org.koin.core.component.KoinComponent: a class that reaches the Koin it lives in.
package p7;

public interface a_2 {
    o7.a_2 getKoin();
}
