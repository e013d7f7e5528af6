// Stand-in for the minified name of the value the merged ObjectCallbackAdapter's kind 2 queues;
// nothing reads a member of it.
package io.reactivex.internal.operators.flowable;

public class d_2 {
}
