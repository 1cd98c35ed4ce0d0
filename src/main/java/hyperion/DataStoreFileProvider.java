package hyperion;

import android.content.Context;

import java.io.File;

public final class DataStoreFileProvider extends FunctionBase implements Loadable {
    public final int switching_field;
    public final Context context;

    @Override
    public final Object load() {
        // Case 0 builds the data store file; any other value falls back to the default store name.
        switch(this.switching_field) {
            case 0:
                String fileName = StoreNames.dataStoreName.concat(".preferences_pb");
                // Uses the application context, so every caller gets
                // filesDir/datastore/<name>.preferences_pb.
                return new File(this.context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            default:
                String fileName1 = StoreNames.defaultStoreName.concat(".preferences_pb");
                return new File(this.context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName1));
        }
    }

    public DataStoreFileProvider(Context context, int switching_field) {
        super(0);
        this.switching_field = switching_field;
        this.context = context;
    }
}
