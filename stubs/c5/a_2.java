// Stand-in for the minified name of RxJava 2's io.reactivex.functions.Action.
package c5;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
