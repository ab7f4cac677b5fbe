package unnamed;

/** One spec in a spec group: whether it is selected and whether it can be selected. */
public abstract class SpecBase {
   private final String specId;
   private final String specInGroupId;
   private boolean specSelect;
   private boolean specCanBeSelected;

   public SpecBase(String specId, String specInGroupId, boolean specSelect, boolean specCanBeSelected) {
      this.specId = specId;
      this.specInGroupId = specInGroupId;
      this.specSelect = specSelect;
      this.specCanBeSelected = specCanBeSelected;
   }

   public String getSpecId() {
      return this.specId;
   }

   public String getSpecInGroupId() {
      return this.specInGroupId;
   }

   public boolean getSpecSelect() {
      return this.specSelect;
   }

   public boolean getSpecCanBeSelected() {
      return this.specCanBeSelected;
   }

   /** Set by SkuCalculator as the selection changes. */
   public void setSpecSelect(boolean specSelect) {
      this.specSelect = specSelect;
   }

   public void setSpecCanBeSelected(boolean specCanBeSelected) {
      this.specCanBeSelected = specCanBeSelected;
   }
}
