package unnamed;

import java.util.List;

/** A group of specs (such as colour or size) of a goods item, by its id. */
public abstract class SpecGroupBase {
   private final String specGroupId;
   private final List specList;

   public SpecGroupBase(String specGroupId, List specList) {
      this.specGroupId = specGroupId;
      this.specList = specList;
   }

   public String getSpecGroupId() {
      return this.specGroupId;
   }

   public List getSpecList() {
      return this.specList;
   }
}
