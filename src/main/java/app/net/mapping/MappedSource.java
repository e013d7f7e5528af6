package app.net.mapping;

import app.cloud.PagedRequest;
import app.mapping.ValueMapper;
import app.result.MappedResult;

import java.util.Map;

/*
    Hands the map built by the base class to a ValueMapper
 */
public class MappedSource extends PagedRequest {

    public final ValueMapper mapper;

    public MappedSource(ValueMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final MappedResult execute() {
        // Takes the parameter map built by the base class and returns whatever the mapper produces
        // from it.
        Map map = super.buildParams();
        return mapper.map(map);
    }

}
