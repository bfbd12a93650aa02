/*
 * Lets the player edit the mob pools of the selected arena, which live in the parent's flat
 * snapshot as keys of the form "mob_pools.<pool>.<mob>.<field>". Each rebuild groups those keys
 * into pools and mobs and lays out widgets for them. It also records a PendingEdit for every money
 * box, so Save sends only the boxes whose text changed. Structural actions (delete pool, delete
 * mob, add mob) go to the server at once through the parent's sendEdit. The effects and attributes
 * lists are handed to a separate list editor that returns here and calls refreshFromParent.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MobPoolsEditGui extends Screen implements RaidConfigRefreshable {
   private final RaidConfigGui parent;
   private final List<EditBox> editBoxes = new ArrayList<>();
   private final List<Button> buttons = new ArrayList<>();
   private final List<AbstractWidget> labels = new ArrayList<>();
   /**
    * One entry per money box built by the last rebuild; it is cleared and refilled on every
    * rebuild, so it always matches the boxes on screen.
    */
   private final List<PendingEdit> pending = new ArrayList<>();
   /**
    * Pixels the content is shifted up; it is kept between 0 and the limit computed in the scroll
    * handler.
    */
   private int scrollOffset;
   /**
    * Height of the laid-out content measured from the first row, independent of scrolling; the
    * scroll handler uses it to cap scrollOffset.
    */
   private int lastContentHeight;
   /**
    * Shown beside the title only when non-empty; set by the Save button.
    */
   private String statusMessage = "";

   public MobPoolsEditGui(RaidConfigGui parent) {
      super(Component.m_237113_("Mob Pools"));
      this.parent = parent;
   }

   public RaidConfigGui getParent() {
      return this.parent;
   }

   public void refreshFromParent() {
      this.rebuild();
   }

   /**
    * Builds pool → mob → field → value from the snapshot. Pools and mobs are held in TreeMaps, so
    * they come out in alphabetical order. Fields keep the order they had in the snapshot.
    */
   private Map<String, Map<String, Map<String, Object>>> readPools() {
      Map<String, Map<String, Map<String, Object>>> pools = new TreeMap<>();

      for (Map.Entry<String, Object> entry : this.parent.snapshot().entrySet()) {
         String key = entry.getKey();
         if (key.startsWith("mob_pools.")) {
            String rest = key.substring("mob_pools.".length());
            // The limit of 3 keeps any further dots inside the field name;
            // "mob_pools.boss.minecraft:zombie.money" gives pool "boss", mob "minecraft:zombie",
            // field "money".
            String[] parts = rest.split("\\.", 3);
            // Keys without a field part, such as "mob_pools.boss.x", are skipped, so a pool with
            // no mob fields never appears here.
            if (parts.length >= 3) {
               String poolName = parts[0];
               String mobId = parts[1];
               String field = parts[2];
               pools.computeIfAbsent(poolName, k -> new TreeMap<>()).computeIfAbsent(mobId, k -> new LinkedHashMap<>()).put(field, entry.getValue());
            }
         }
      }

      return pools;
   }

   protected void m_7856_() {
      this.rebuild();
   }

   private void rebuild() {
      // Every widget from the previous build is removed before new ones are added; otherwise each
      // scroll or refresh would stack duplicates.
      for (EditBox box : this.editBoxes) {
         this.m_169411_(box);
      }

      for (Button b : this.buttons) {
         this.m_169411_(b);
      }

      for (AbstractWidget l : this.labels) {
         this.m_169411_(l);
      }

      this.editBoxes.clear();
      this.buttons.clear();
      this.labels.clear();
      this.pending.clear();
      Map<String, Map<String, Map<String, Object>>> pools = this.readPools();
      // Layout starts at y = 30 and moves up by the scroll offset; every later row is placed
      // relative to this value.
      int y = 30 - this.scrollOffset;

      for (Map.Entry<String, Map<String, Map<String, Object>>> poolEntry : pools.entrySet()) {
         String poolName = poolEntry.getKey();
         SectionLabel sectionLabel = new SectionLabel(10, y, "Pool: " + poolName);
         this.m_142416_(sectionLabel);
         this.labels.add(sectionLabel);
         // Removes the whole pool path in one REMOVE_VALUE request; -1 means no list index.
         Button deletePool = Button.m_253074_(Component.m_237113_("Delete pool"), btn -> this.parent
                  .sendEdit(RaidConfigEditPacket.Op.REMOVE_VALUE, this.parent.arenaId(), "mob_pools." + poolName, -1, null, null))
               .m_252987_(300, y, 100, 18)
               .m_253136_();
         this.m_142416_(deletePool);
         this.buttons.add(deletePool);
         y += 22;

         for (Map.Entry<String, Map<String, Object>> mobEntry : poolEntry.getValue().entrySet()) {
            String mobId = mobEntry.getKey();
            Map<String, Object> fields = mobEntry.getValue();
            String basePath = "mob_pools." + poolName + "." + mobId;
            FieldLabel mobLabel = new FieldLabel(20, y, mobId);
            this.m_142416_(mobLabel);
            this.labels.add(mobLabel);
            // basePath is captured per mob, so each button removes only its own mob.
            Button deleteMob = Button.m_253074_(
                     Component.m_237113_("Delete mob"), btn -> this.parent.sendEdit(RaidConfigEditPacket.Op.REMOVE_VALUE, this.parent.arenaId(), basePath, -1, null, null)
                  )
                  .m_252987_(320, y, 90, 18)
                  .m_253136_();
            this.m_142416_(deleteMob);
            this.buttons.add(deleteMob);
            y += 20;
            FieldLabel moneyLabel = new FieldLabel(30, y, "money");
            this.m_142416_(moneyLabel);
            this.labels.add(moneyLabel);
            // A mob without a money field shows 0, and 0 also becomes the original value that
            // PendingEdit compares against.
            Object moneyVal = fields.getOrDefault("money", 0);
            EditBox moneyBox = new EditBox(this.f_96547_, 120, y, 60, 18, Component.m_237113_("money"));
            moneyBox.m_94199_(20);
            moneyBox.m_94144_(String.valueOf(moneyVal));
            this.m_142416_(moneyBox);
            this.editBoxes.add(moneyBox);
            // The commit sends the box text, together with the original value, through
            // ScalarUtil.parse as a SET_VALUE on "<basePath>.money".
            this.pending
               .add(
                  new PendingEdit(
                     moneyBox,
                     moneyVal,
                     () -> this.parent
                           .sendEdit(RaidConfigEditPacket.Op.SET_VALUE, this.parent.arenaId(), basePath + ".money", -1, null, ScalarUtil.parse(moneyVal, moneyBox.m_94155_()))
                  )
               );
            y += 22;
            // A missing or non-list field counts as an empty list, so the button reads "Effects
            // [0]".
            List<?> effects = fields.get("effects") instanceof List<?> effectList ? effectList : List.of();
            // Opens the list editor with this screen as its return target and refreshFromParent as
            // its callback, so the counts are rebuilt on return.
            Button editEffects = Button.m_253074_(
                     Component.m_237113_("Effects [" + effects.size() + "]"),
                     btn -> this.f_96541_
                           .m_91152_(new RaidConfigListEditGui(this.parent, this, this::refreshFromParent, this.parent.arenaId(), basePath + ".effects", effects))
                  )
                  .m_252987_(30, y, 140, 18)
                  .m_253136_();
            this.m_142416_(editEffects);
            this.buttons.add(editEffects);
            List<?> attributes = fields.get("attributes") instanceof List<?> attributeList ? attributeList : List.of();
            Button editAttributes = Button.m_253074_(
                     Component.m_237113_("Attributes [" + attributes.size() + "]"),
                     btn -> this.f_96541_
                           .m_91152_(
                              new RaidConfigListEditGui(this.parent, this, this::refreshFromParent, this.parent.arenaId(), basePath + ".attributes", attributes)
                           )
                  )
                  .m_252987_(180, y, 140, 18)
                  .m_253136_();
            this.m_142416_(editAttributes);
            this.buttons.add(editAttributes);
            y += 26;
         }

         // Adding a mob only asks for a mob id here; the request is sent from promptAddMob.
         Button addMob = Button.m_253074_(Component.m_237113_("+ Add mob to " + poolName), btn -> this.promptAddMob(poolName))
            .m_252987_(20, y, 200, 18)
            .m_253136_();
         this.m_142416_(addMob);
         this.buttons.add(addMob);
         y += 30;
      }

      Button addPool = Button.m_253074_(Component.m_237113_("+ Add pool"), btn -> this.promptAddPool()).m_252987_(10, y, 120, 20).m_253136_();
      this.m_142416_(addPool);
      this.buttons.add(addPool);
      y += 26;
      // Each dirty entry is counted before it is committed; with two changed boxes the status
      // reads "Saving 2 field(s)...".
      Button save = Button.m_253074_(Component.m_237113_("Save changes"), btn -> {
         int count = 0;

         for (PendingEdit p : this.pending) {
            if (p.isDirty()) {
               count++;
            }

            p.commitIfDirty();
         }

         this.statusMessage = count == 0 ? "Nothing to save" : "Saving " + count + " field(s)...";
      }).m_252987_(10, y, 150, 20).m_253136_();
      this.m_142416_(save);
      this.buttons.add(save);
      y += 26;
      // Goes back to the parent screen and drops any unsaved money text.
      Button back = Button.m_253074_(Component.m_237113_("Back"), btn -> this.f_96541_.m_91152_(this.parent)).m_252987_(10, y, 80, 20).m_253136_();
      this.m_142416_(back);
      this.buttons.add(back);
      // Subtracting the scrolled start leaves the distance from the first row to the Back button's
      // top; for example, y = 400 at offset 50 gives 400 − (−20) = 420.
      this.lastContentHeight = y - (30 - this.scrollOffset);
   }

   /**
    * A pool exists only as a key prefix, so a new pool is created by asking for its first mob,
    * which promptAddMob then stores.
    */
   private void promptAddPool() {
      this.f_96541_.m_91152_(new TextPromptScreen(this, "new pool name", "", name -> {
         if (name != null && !name.isBlank()) {
            this.promptAddMob(name);
         }
      }));
   }

   /**
    * Stores money 0 under the new mob; that one key is enough for readPools to show both the pool
    * and the mob.
    */
   private void promptAddMob(String poolName) {
      this.f_96541_.m_91152_(new TextPromptScreen(this, "mob id for pool '" + poolName + "' (e.g. jujutsucraft:sukuna)", "", mobId -> {
         if (mobId != null && !mobId.isBlank()) {
            this.parent.sendEdit(RaidConfigEditPacket.Op.SET_VALUE, this.parent.arenaId(), "mob_pools." + poolName + "." + mobId + ".money", -1, null, 0);
         }
      }));
   }

   /**
    * Scrolling down (negative delta) raises the offset by 20 per notch. The limit is the content
    * height minus the usable height; for example, 500 − (300 − 60) = 260. The whole layout is then
    * rebuilt at the new offset.
    */
   public boolean m_6050_(double mouseX, double mouseY, double delta) {
      int maxScroll = Math.max(0, this.lastContentHeight - (this.f_96544_ - 60));
      this.scrollOffset = Math.max(0, Math.min(maxScroll, this.scrollOffset - (int)(delta * 20.0)));
      this.rebuild();
      return true;
   }

   /**
    * The title is drawn before the widgets, and the status text after them.
    */
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.m_280273_(guiGraphics);
      guiGraphics.m_280488_(this.f_96547_, "Mob Pools", 10, 10, 0xFFFFFF);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
      if (!this.statusMessage.isEmpty()) {
         guiGraphics.m_280488_(this.f_96547_, this.statusMessage, 160, 10, 0x55FF55);
      }
   }

   /**
    * Returning false keeps the game running while this screen is open.
    */
   public boolean m_7043_() {
      return false;
   }

   /**
    * A text-only widget that draws its label 5 pixels down inside an 18-pixel box, so the text
    * lines up with the edit boxes beside it.
    */
   private static final class FieldLabel extends AbstractWidget {
      FieldLabel(int x, int y, String text) {
         super(x, y, 95, 18, Component.m_237113_(text));
      }

      protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
         guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_(), this.m_252907_() + 5, 0xCCCCCC);
      }

      /**
       * Left empty, so the label has nothing to narrate.
       */
      protected void m_168797_(NarrationElementOutput output) {
      }
   }

   /**
    * The same as FieldLabel but wider and drawn in orange, used for pool headers.
    */
   private static final class SectionLabel extends AbstractWidget {
      SectionLabel(int x, int y, String text) {
         super(x, y, 280, 18, Component.m_237113_(text));
      }

      protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
         guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_(), this.m_252907_() + 5, 0xFFAA00);
      }

      protected void m_168797_(NarrationElementOutput output) {
      }
   }
}
