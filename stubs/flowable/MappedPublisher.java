// Stand-in for a readable name of RxJava 2's FlowableMapPublisher; hands on to it.
package flowable;

import functions.ServiceL;

import io.reactivex.internal.operators.flowable.FlowableMapPublisher;

import org.reactivestreams.Subscriber;

import streams.PublisherSource;

public final class MappedPublisher implements PublisherSource {
    private final PublisherSource source;
    private final ServiceL mapper;

    public MappedPublisher(PublisherSource source, ServiceL mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        new FlowableMapPublisher<Object, Object>(source, mapper::apply).subscribe(subscriber);
    }
}
