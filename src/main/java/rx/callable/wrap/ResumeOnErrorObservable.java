/*
 * Source that subscribes its upstream through an ErrorResumeObserver, so for each observer an
 * upstream error becomes a mapped final value. The cast in b requires the upstream to be an i_2 at
 * runtime.
 */
package rx.callable.wrap;

import A5.c_2;
import x5.i_2;
import x5.l_2;
import x5.m_2;

public final class ResumeOnErrorObservable extends SourceWrapper {
    public final c_2 mapper;

    public ResumeOnErrorObservable(l_2 upstream, c_2 function) {
        super(upstream);
        this.mapper = function;
    }

    @Override
    public final void b(m_2 observer) {
        ((i_2) this.upstream).a(new ErrorResumeObserver(observer, this.mapper));
    }
}
