/*
 * Edits one list of tags, each a map with name, type and value, that sits under a named field of
 * one entry in a list at entryPath in the parent's snapshot. The tags are held locally, and each
 * add, remove or save sends the whole list back in one SET_LIST_ENTRY_FIELD request. When the
 * parent refreshes, the list is reloaded from the snapshot. Each rebuild keeps the text typed into
 * the rows by index, so a refresh or scroll does not wipe unsaved input. Back returns to the
 * screen that opened this one and runs its callback.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class NbtTagsEditGui extends Screen implements RaidConfigRefreshable {
   private int scrollOffset;
   private int lastContentHeight;
   private final RaidConfigGui parent;
   private final Screen returnScreen;
   private final Runnable onBeforeReturn;
   private final String arenaId;
   private final String entryPath;
   private final int entryIndex;
   private final String field;
   /**
    * The working copy of the tags; it is sent as a whole and replaced on refresh.
    */
   private final List<Map<String, Object>> tags = new ArrayList<>();
   /**
    * One row of three boxes per tag, in the same order as tags after each rebuild.
    */
   private final List<Row> rows = new ArrayList<>();
   private final List<Button> buttons = new ArrayList<>();

   public NbtTagsEditGui(
      RaidConfigGui parent, Screen returnScreen, Runnable onBeforeReturn, String arenaId, String entryPath, int entryIndex, String field, List<?> initialTags
   ) {
      super(Component.m_237113_(field));
      this.parent = parent;
      this.returnScreen = returnScreen;
      this.onBeforeReturn = onBeforeReturn;
      this.arenaId = arenaId;
      this.entryPath = entryPath;
      this.entryIndex = entryIndex;
      this.field = field;
      this.loadTagsFrom(initialTags);
   }

   /**
    * Non-map elements are dropped. Each kept map is copied, so later edits do not change the
    * source list.
    */
   private void loadTagsFrom(List<?> source) {
      this.tags.clear();

      for (Object raw : source) {
         if (raw instanceof Map<?, ?> map) {
            this.tags.add(new LinkedHashMap<>((Map<? extends String, ? extends Object>)map));
         }
      }
   }

   public RaidConfigGui getParent() {
      return this.parent;
   }

   /**
    * Reloads only when the path holds a list, the index is in range and that entry has a list
    * under the field. Otherwise the local tags are kept, and the screen is rebuilt either way.
    */
   public void refreshFromParent() {
      Object rawList = this.parent.snapshot().get(this.entryPath);
      if (rawList instanceof List<?> list && this.entryIndex >= 0 && this.entryIndex < list.size()) {
         Object rawEntry = list.get(this.entryIndex);
         if (rawEntry instanceof Map<?, ?> entryMap && entryMap.get(this.field) instanceof List<?> freshTags) {
            this.loadTagsFrom(freshTags);
         }
      }

      this.rebuild();
   }

   protected void m_7856_() {
      this.rebuild();
   }

   private void rebuild() {
      // Text typed but not yet saved is carried over to the row at the same index.
      List<Row> typed = new ArrayList<>(this.rows);
      for (Row row : this.rows) {
         this.m_169411_(row.name());
         this.m_169411_(row.type());
         this.m_169411_(row.value());
      }

      for (Button b : this.buttons) {
         this.m_169411_(b);
      }

      this.rows.clear();
      this.buttons.clear();
      int y = 30 - this.scrollOffset;

      // A row with no carried-over text falls back to the stored tag; a missing type shows
      // "boolean" and a missing value shows "true".
      for (int i = 0; i < this.tags.size(); i++) {
         Map<String, Object> tag = this.tags.get(i);
         int index = i;
         EditBox nameBox = new EditBox(this.f_96547_, 10, y, 120, 18, Component.m_237113_("name"));
         nameBox.m_94144_(i < typed.size() ? typed.get(i).name().m_94155_() : String.valueOf(tag.getOrDefault("name", "")));
         this.m_142416_(nameBox);
         EditBox typeBox = new EditBox(this.f_96547_, 135, y, 90, 18, Component.m_237113_("type"));
         typeBox.m_94144_(i < typed.size() ? typed.get(i).type().m_94155_() : String.valueOf(tag.getOrDefault("type", "boolean")));
         this.m_142416_(typeBox);
         EditBox valueBox = new EditBox(this.f_96547_, 230, y, 100, 18, Component.m_237113_("value"));
         valueBox.m_94144_(i < typed.size() ? typed.get(i).value().m_94155_() : String.valueOf(tag.getOrDefault("value", "true")));
         this.m_142416_(valueBox);
         this.rows.add(new Row(nameBox, typeBox, valueBox));
         Button remove = Button.m_253074_(Component.m_237113_("Remove"), btn -> {
            // Only the stored tags are sent; text typed but not saved in the other rows stays in
            // their boxes.
            this.tags.remove(index);
            this.pushUpdate();
            // The removed row goes last, past the tags, so the rows below keep their typed text.
            this.rows.add(this.rows.remove(index));
            this.rebuild();
         }).m_252987_(335, y, 60, 18).m_253136_();
         this.m_142416_(remove);
         this.buttons.add(remove);
         y += 22;
      }

      // The new tag is sent to the server at once, with placeholder values the user can then
      // change.
      Button add = Button.m_253074_(Component.m_237113_("+ Add tag"), btn -> {
         Map<String, Object> newTag = new LinkedHashMap<>();
         newTag.put("name", "Example");
         newTag.put("type", "boolean");
         newTag.put("value", "true");
         this.tags.add(newTag);
         this.pushUpdate();
         this.rebuild();
      }).m_252987_(10, y + 10, 100, 20).m_253136_();
      this.m_142416_(add);
      this.buttons.add(add);
      Button save = Button.m_253074_(Component.m_237113_("Save changes"), btn -> {
         // Copies every row's text into its tag as a string before sending. This relies on the
         // rows matching the tags one to one.
         for (int j = 0; j < this.tags.size(); j++) {
            Row row = this.rows.get(j);
            Map<String, Object> tag = this.tags.get(j);
            tag.put("name", row.name().m_94155_());
            tag.put("type", row.type().m_94155_());
            tag.put("value", row.value().m_94155_());
         }

         this.pushUpdate();
      }).m_252987_(120, y + 10, 110, 20).m_253136_();
      this.m_142416_(save);
      this.buttons.add(save);
      Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> {
         // The return screen is shown before the callback runs, so a refresh done by the callback
         // acts on the screen that is now open.
         this.f_96541_.m_91152_(this.returnScreen);
         this.onBeforeReturn.run();
      }).m_252987_(240, y + 10, 80, 20).m_253136_();
      this.m_142416_(back);
      this.buttons.add(back);
      // Includes the 30 pixels of the button row below the last tag, for the scroll limit.
      this.lastContentHeight = y + 30 - (30 - this.scrollOffset);
   }

   private void pushUpdate() {
      this.parent
         .sendEdit(
            RaidConfigEditPacket.Op.SET_LIST_ENTRY_FIELD, this.arenaId, this.entryPath, this.entryIndex, this.field, new ArrayList<>(this.tags)
         );
   }

   /**
    * Uses the same clamp as the mob pools screen: 20 pixels per notch, between 0 and the content
    * height minus the screen height plus 60.
    */
   public boolean m_6050_(double mouseX, double mouseY, double delta) {
      int maxScroll = Math.max(0, this.lastContentHeight - (this.f_96544_ - 60));
      this.scrollOffset = Math.max(0, Math.min(maxScroll, this.scrollOffset - (int)(delta * 20.0)));
      this.rebuild();
      return true;
   }

   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.m_280273_(guiGraphics);
      // The field name is used as the centred title.
      guiGraphics.m_280137_(this.f_96547_, this.field, this.f_96543_ / 2, 10, 0xFFFFFF);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
   }

   /**
    * Returning false keeps the game running while this screen is open.
    */
   public boolean m_7043_() {
      return false;
   }

   /**
    * The three boxes of one tag row.
    */
   private record Row(EditBox name, EditBox type, EditBox value) {
   }
}
