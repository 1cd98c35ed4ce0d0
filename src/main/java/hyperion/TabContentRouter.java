/*
 * Builds a navigation route from the argument and runs it with the stored navigator. Kinds 0 and 1
 * take an Integer index and substitute it into the custom tabs or custom folders content template.
 * Any other kind takes a HighlightTarget and uses its url, adding a highlight query when a
 * non-blank highlight is present.
 */
package hyperion;

public final class TabContentRouter implements ActionFunction {
    public final int kind;
    public final Runner navigator;

    public TabContentRouter(Runner navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // hyperion.ActionFunction
    public final Object apply(Object o) {
        String route;
        switch (this.kind) {
            case 0:
                // With an argument of 3, the {index} placeholder is given the string "3"; a null
                // argument fails when unboxed.
                route = UrlTemplates.replaceTemplate("custom_tabs_content/{index}", "{index}", String.valueOf(((Integer) o).intValue()));
                Runner.run(navigator, route);
                return Unit.INSTANCE;
            case 1:
                route = UrlTemplates.replaceTemplate("custom_folders_content/{index}", "{index}", String.valueOf(((Integer) o).intValue()));
                Runner.run(navigator, route);
                return Unit.INSTANCE;
            default:
                HighlightTarget target = (HighlightTarget) o;
                String url = target.url;
                String highlight = target.highlight;

                // A null or blank highlight leaves the bare url. Otherwise, url "settings" and
                // highlight "grid" give "settings?highlight=grid", with the highlight appended as
                // is.
                if (highlight != null && !Strings.isNullOrBlank(highlight)) {
                    route = url + "?highlight=" + highlight;
                } else {
                    route = url;
                }
                Runner.run(navigator, route);
                return Unit.INSTANCE;
        }
    }
}
