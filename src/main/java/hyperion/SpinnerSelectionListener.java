package hyperion;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   public final SelectionHost owner;

   public SpinnerSelectionListener(SelectionHost owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      // INVALID_POSITION means no position. Any real selection clears active, and a null state is skipped.
      if (position != AdapterView.INVALID_POSITION) {
         SelectionState state = this.owner.selectionState;
         if (state != null) {
            state.active = false;
         }
      }

   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
