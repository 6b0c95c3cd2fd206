// Stand-in for the maker's ads SDK attribution model (not public).
package app.attribution.model;

public class Attribution {
    public String mediaSource = "";
}
