/*
 * A single callback class whose meaning depends on the int kind and the target object passed in.
 * Each interface method casts target to the type that method expects. setTypeface, onResult,
 * createInstance and runTask pick a branch by kind, and every kind they do not match falls to the
 * default branch. The other methods ignore kind. The location handler builds a fresh location
 * request and chains its result back through a new instance of this class.
 */
package hyperion;

import android.content.ClipData;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.folder.Folder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class TaggedCallback implements ViewCallback, ResultCallback, LocationCallback,
 ValueCallback, CanvasCallback, ResultHandler, InstanceProvider, TaskCallback {
	/**
	 * Only 8, 1, 4 and 17 are tested; any other value gets the default branch of every switching
	 * method.
	 */
	public final int kind;
	/**
	 * The target's type must match the method that is called, or the cast throws
	 * ClassCastException.
	 */
	public final Object target;

	public TaggedCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	public void invalidateView() {
		((BubbleTextView) this.target).invalidate();
	}

	@Override
	public void setTypeface(Typeface typeface) {
		// Kind 8 expects a holder whose target is a Folder; every other kind expects a TextView
		// array.
		switch (kind) {
			case 8:
				((Folder) ((FolderHolder) target).target).folderName.setTypeface(typeface);
				return;
			default:
				TextView[] textViews = (TextView[]) target;
				int count = textViews.length;
				for (int j = 0; j < count; j++) {
					TextView view = textViews[j];
					// Null slots are skipped, so the array may be sparse.
					if (view != null) {
						view.setTypeface(typeface);
					}
				}
				return;
		}
	}

	public void removeMatchingEntries() {
		BiTransform toRemove = (BiTransform) target;
		// Reading Store.items and assigning the rebuilt list both happen under the lock, so
		// another holder of the lock cannot swap the list between those two steps.
		synchronized (Store.LOCK) {
			Iterable items = (Iterable) Store.items;
			ArrayList remaining = new ArrayList(ListUtils.sizeHint(items, 10));
			Iterator it = items.iterator();
			// Drops only the first entry equal to the target.
			boolean removed = false;
			while (it.hasNext()) {
				Object next = it.next();
				boolean keep = true;
				// Example: items [a, b, a] with target a become [b, a].
				if (!removed && Objects.equals(next, toRemove)) {
					removed = true;
					keep = false;
				}
				if (keep) {
					remaining.add(next);
				}
			}
			// The old list is replaced, not changed in place, so a reference taken earlier still
			// sees the old entries.
			Store.items = remaining;
		}
	}

	@Override
	public void forwardValue(Object value) {
		Dispatcher dispatcher = (Dispatcher) target;
		dispatcher.dispatch(value);
	}

	@Override
	public void draw(Canvas canvas) {
		((Painter) target).paint(canvas, 1.0f);
	}

	@Override
	public void requestLocation(Task task) {
		SmartspaceView smartspaceView = (SmartspaceView) target;
		// A successful task with a non-null location fetches weather for that coordinate in the
		// view's units. A failed task or a null location falls through and asks for fresh location
		// updates instead.
		if (task.isSuccessful()) {
			Location location = (Location) task.getResult();
			if (location != null) {
				smartspaceView.weatherProvider.fetchWeather(new Coordinate(location.getLatitude(), location.getLongitude()), smartspaceView.units);
				return;
			}
		}
		LocationClient locationClient = smartspaceView.locationClient;
		CancelTokenSource cancelTokenSource = new CancelTokenSource(1);
		Priorities.check(Priorities.BALANCED_POWER_ACCURACY);
		LocationRequest locationRequest = new LocationRequest(10000L, 0, Priorities.BALANCED_POWER_ACCURACY, Long.MAX_VALUE, false, 0, new WorkSource((WorkSource) null), null);
		// The token source was created just above, so this check guards the same condition the
		// location API requires of a cancellation token.
		Equality.checkArgument("cancellationToken may not be already canceled", !((Task) cancelTokenSource.task).isCanceled());
		RequestBuilder builder = new RequestBuilder();
		builder.exact = true;
		builder.callback = new CancelCallback(8, locationRequest, cancelTokenSource);
		builder.requestCode = 2415;
		Task updatesTask = locationClient.requestUpdates(0, builder.build());
		TokenHandler tokenHandler = new TokenHandler(cancelTokenSource);
		ResultListener resultListener = new ResultListener(tokenHandler);
		Executor executor = DirectExecutors.INSTANCE;
		Task continuationTask = new Task();
		ContinuationEntry entry = new ContinuationEntry(executor, resultListener, continuationTask);
		// The entry is added before flushListeners, so that flush includes it.
		updatesTask.listeners.add(entry);
		updatesTask.flushListeners();
		Task resultTask = tokenHandler.task;
		// The dispatcher is bound to the result task and the view, so the value that reaches it
		// comes from the token handler's task.
		Dispatcher dispatcher = new Dispatcher(7, resultTask, smartspaceView);
		// forwardValue ignores kind, so this wrapper passes any result straight to dispatcher.dispatch.
		resultTask.addListener(executor, new TaggedCallback(15, dispatcher));
	}

	@Override
	public void submit(Object value) {
		((ActionFunction) ((MutableValueHolder) target).getValue()).apply(value);
	}

	@Override
	public void onResult(Object result) {
		// Kind 1 ignores result and only asks the shape to lay out again. Every other kind expects
		// an Integer color for the folder label and icon tint, and a null result throws on
		// intValue.
		switch (kind) {
			case 1:
				View shape = (ClipShape) target;
				shape.requestLayout();
				break;
			default:
				Folder folder = (Folder) target;
				Integer color = (Integer) result;
				folder.folderName.setTextColor(color.intValue());
				folder.folderIcon.setImageTintList(ColorStateList.valueOf(color));
				break;
		}
	}

	public void handleResultCode(ResponseResult result) {
		CountHolder holder = (CountHolder) target;
		StringDecoder.decode(-3412604748655502726L);
		// Only code 0 updates the count. Any other code leaves it unchanged.
		if (result.code == 0) {
			holder.setCount(Integer.parseInt(StringDecoder.decode(-3412604778720273798L)));
		}
	}

	@Override
	public Object createInstance() {
		// Kind 4 calls a no-arg Constructor. Every other kind allocates the Class through
		// UnsafeAllocator without running a constructor.
		switch (kind) {
			case 4:
				Constructor constructor = (Constructor) target;
				try {
					// A null argument array is accepted for a constructor with no parameters.
					return constructor.newInstance(null);
				} catch (InstantiationException e) {
					// InstantiationException is rethrown. The other two failures are passed to
					// Errors.report, and null is returned if that call returns.
					throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e);
				} catch (InvocationTargetException e) {
					Errors.report("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", e.getCause());
					return null;
				} catch (IllegalAccessException e) {
					Errors.report("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
					return null;
				}
			default:
				Class cls = (Class) target;
				try {
					return UnsafeAllocator.INSTANCE.create(cls);
				} catch (Exception e) {
					// Any allocation failure is wrapped with the type name.
					throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
				}
		}
	}

	@Override
	public Object runTask() {
		// Kind 17 clears the dropped-event table and records the last upload time in one
		// transaction. Every other kind runs a query and schedules each row it returns.
		switch (kind) {
			case 17:
				DatabaseHolder holder = (DatabaseHolder) target;
				DatabaseHelper sqliteHelper = holder.helper;
				SQLiteDatabase writableDatabase = sqliteHelper.openDatabase();
				// Both statements commit together. endTransaction in finally rolls back if
				// setTransactionSuccessful was never reached because a statement threw.
				writableDatabase.beginTransaction();
				try {
					writableDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
					// The upload time is read from the helper's state at call time and written
					// into the statement text.
					writableDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + sqliteHelper.state.getLastUploadMs()).execute();
					writableDatabase.setTransactionSuccessful();
				} finally {
					writableDatabase.endTransaction();
				}
				return null;
			default:
				DatabaseTask databaseTask = (DatabaseTask) target;
				Iterator it = ((Iterable) ((DatabaseHelper) databaseTask.helper).query(new Selector(9))).iterator();
				while (it.hasNext()) {
					((RetryScheduler) databaseTask.scheduler).schedule((LoadCallback) it.next(), 1, false);
				}
				return null;
		}
	}

	/**
	 * Builds a clip from the IME's content and commits it through the holder, returning true only
	 * when that commit returns null.
	 */
	public boolean onCommitContent(ContentInfoWrapper contentInfo, int flags, Bundle bundle) {
		ContentHolder holder = (ContentHolder) target;
		int sdk = Build.VERSION.SDK_INT;
		// On API 25+ with the read-permission bit set in flags, permission is requested first. If
		// that fails, false is returned and nothing is committed.
		if (sdk >= 25 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
			try {
				((ContentInfoImpl) contentInfo.target).requestPermission();
			} catch (Exception e) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
				return false;
			}
			Parcelable parcelable = (Parcelable) ((ContentInfoImpl) contentInfo.target).getInfoParcelable();
			if (bundle == null) {
				bundle = new Bundle();
			} else {
				// The incoming bundle is copied, so the caller's bundle is never changed. Below
				// API 25, or without the flag, bundle stays as passed and may be null when handed
				// to setExtras.
				bundle = new Bundle(bundle);
			}
			bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
		}
		ContentInfoImpl info = (ContentInfoImpl) contentInfo.target;
		// The clip pairs the content description with one item holding the content URI.
		ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
		ClipBuilder builder;
		// Both builder paths use the same clip and source SOURCE_INPUT_METHOD.
		if (sdk >= 31) {
			builder = new ClipBuilderApi31(clipData, ContentInfo.SOURCE_INPUT_METHOD);
		} else {
			ClipBuilderLegacy legacy = new ClipBuilderLegacy();
			legacy.clip = clipData;
			legacy.source = ContentInfo.SOURCE_INPUT_METHOD;
			builder = legacy;
		}
		builder.setLinkUri(info.getLinkUri());
		builder.setExtras(bundle);
		return InputConnectionSupport.commit(holder, builder.build()) == null;
	}
}
