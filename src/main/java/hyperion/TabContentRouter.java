package hyperion;

/**
 * Routes a clicked item to a navigation string: kinds 0 and 1 expect an Integer index, any other
 * kind expects a HighlightTarget.
 */
public final class TabContentRouter implements ActionFunction {
    public final int kind;
    public final Runner navigator;

    public TabContentRouter(Runner navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // hyperion.ActionFunction
    public final Object apply(Object o) {
        String s;
        Runner navigator = this.navigator;
        switch (this.kind) {
            case 0:
                s = UrlTemplates.replaceTemplate("custom_tabs_content/{index}", "{index}", String.valueOf(((Integer) o).intValue()));
                Runner.run(navigator, s);
                return Unit.INSTANCE;
            case 1:
                s = UrlTemplates.replaceTemplate("custom_folders_content/{index}", "{index}", String.valueOf(((Integer) o).intValue()));
                Runner.run(navigator, s);
                return Unit.INSTANCE;
            default:
                HighlightTarget target = (HighlightTarget) o;
                String url = target.url;
                String highlight = target.highlight;

                // The highlight query is appended only when non-blank, so a null or whitespace
                // highlight navigates to the bare url.
                if (highlight != null && !Strings.isNullOrBlank(highlight)) {
                    s = url + "?highlight=" + highlight;
                } else {
                    s = url;
                }
                Runner.run(navigator, s);
                return Unit.INSTANCE;
        }
    }
}
