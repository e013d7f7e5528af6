// Stand-in for the minified name of the analytics SDK's TrackerBuilder (api url, site id, tracker name).
package A7;

public final class e_2 {
    public final String url;
    public final int siteId;
    public final String name;

    public e_2(String url, int siteId, String name) {
        this.url = url;
        this.siteId = siteId;
        this.name = name;
    }

    public d_2 a(b_2 matomo) {
        return new d_2(this, matomo);
    }
}
