package hyperion;

/** An action menu as the menu callbacks see it. */
public class MenuModel {
}
