// Stand-in for the minified name of RxJava 3's SingleOnSubscribe (subscribe minified to i).
package x5;

public interface s_2 {
    void i(q_2 emitter);
}
