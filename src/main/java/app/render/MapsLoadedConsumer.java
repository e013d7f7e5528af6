/*
 * Turns a loaded pair of stations and maps into presenter state. Each map's label is registered
 * under its id, and then the whole result is dispatched as a DataLoaded state.
 */
package app.render;

import io.reactivex.rxjava3.functions.Consumer;
import app.state.ContentState;

import com.torrivio.ngcontentmanager.data.db.entities.NGMap;

import java.util.List;

import kotlin.Pair;

public final class MapsLoadedConsumer implements Consumer {

    public final ContentPresenter mapState;

    public MapsLoadedConsumer(ContentPresenter mapState) {
        this.mapState = mapState;
    }

    @Override
    public final void accept(Object value) {
        // The first element of the Pair is the station list and the second is the map list.
        Pair result = (Pair) value;

        Object second = result.getSecond();
        List<NGMap> maps = (List) second;

        int none = ContentPresenter.NONE;
        ContentPresenter presenter = this.mapState;

        for (Object element : maps) {
            NGMap map = (NGMap) element;
            map.loadReferences();

            // Keys are the map id as a string, which matches the getMapId lookup in
            // PageFinishedClient; a repeated id keeps the later label.
            presenter.entries.put(String.valueOf(map.getId()), map.getLabel());
        }

        Object first = result.getFirst();
        List stations = (List) first;

        // Dispatch happens only after every map label is registered, so consumers of DataLoaded
        // can resolve map labels.
        presenter.dispatch(new ContentState.DataLoaded(stations, maps));
    }
}
