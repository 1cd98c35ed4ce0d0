/*
 * Builds the File for a preferences store inside a "datastore/" folder under the app's files
 * directory, choosing the store name from the kind given at construction each time load is called.
 */
package hyperion;

import android.content.Context;

import java.io.File;

public final class DataStoreFileProvider extends FunctionBase implements Loadable {
    public final int kind;
    public final Context context;

    @Override
    public final Object load() {
        // Kind 0 uses StoreNames.dataStoreName and every other kind uses
        // StoreNames.defaultStoreName, both given a ".preferences_pb" suffix.
        switch(this.kind) {
            case 0:
                String fileName = StoreNames.dataStoreName.concat(".preferences_pb");
                return new File(this.context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            default:
                String defaultFileName = StoreNames.defaultStoreName.concat(".preferences_pb");
                return new File(this.context.getApplicationContext().getFilesDir(), "datastore/".concat(defaultFileName));
        }
    }

    public DataStoreFileProvider(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }
}
