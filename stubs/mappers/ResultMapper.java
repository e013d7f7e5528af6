// Stand-in for a readable name of RxJava 3's io.reactivex.rxjava3.functions.Function (SingleMap's mapper).
package mappers;

import io.reactivex.rxjava3.functions.Function;

public interface ResultMapper extends Function {
}
