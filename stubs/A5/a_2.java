// Stand-in for the minified name of RxJava 3's io.reactivex.rxjava3.functions.Action.
package A5;

import io.reactivex.rxjava3.functions.Action;

public interface a_2 extends Action {
}
