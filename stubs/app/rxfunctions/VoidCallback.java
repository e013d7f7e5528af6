// Stand-in for a readable name of RxJava 3's io.reactivex.rxjava3.functions.Action.
package app.rxfunctions;

import io.reactivex.rxjava3.functions.Action;

public interface VoidCallback extends Action {
}
