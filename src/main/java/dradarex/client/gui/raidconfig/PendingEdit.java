/*
 * Pairs an edit box with the text of its value at build time. isDirty compares the box's current
 * text with String.valueOf of that value, and commitIfDirty runs the send callback only when they
 * differ.
 */
package dradarex.client.gui.raidconfig;

import net.minecraft.client.gui.components.EditBox;

final class PendingEdit {
   private final EditBox box;
   private final String originalValue;
   private final Runnable commit;

   PendingEdit(EditBox box, Object originalValue, Runnable commit) {
      this.box = box;
      this.originalValue = String.valueOf(originalValue);
      this.commit = commit;
   }

   boolean isDirty() {
      return !this.box.m_94155_().equals(this.originalValue);
   }

   void commitIfDirty() {
      if (this.isDirty()) {
         this.commit.run();
      }
   }
}
