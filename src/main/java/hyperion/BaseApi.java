package hyperion;

/** Marker of the launcher's API-level compat surfaces (CompatApi lists what CompatUtils offers). */
public interface BaseApi {
}
