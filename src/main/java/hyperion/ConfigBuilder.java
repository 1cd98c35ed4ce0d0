/*
 * The constructor gets a message from the default instance's dispatch, the setters write into it,
 * and build returns it.
 */
package hyperion;

/**
 * Builds a ConfigMessage: setters change a fresh message, build hands it over.
 */
public final class ConfigBuilder {
    public final ConfigMessage instance;

    public ConfigBuilder(ConfigMessage defaultInstance) {
        this.instance = (ConfigMessage) defaultInstance.dispatch(4);
    }

    public ConfigBuilder setFirstValue(int value) {
        instance.setFirstValue(value);
        return this;
    }

    public ConfigBuilder setSecondValue(int value) {
        instance.setSecondValue(value);
        return this;
    }

    public ConfigMessage build() {
        // Returns the same instance every time, so setters called after build still change the
        // built message.
        return instance;
    }
}
