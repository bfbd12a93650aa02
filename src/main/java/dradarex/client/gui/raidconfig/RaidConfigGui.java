/*
 * The root raid-config screen. On opening it asks the server for the arena list; choosing an arena
 * asks for that arena's snapshot, a flat map from dotted paths to values. The server's answers
 * arrive through onSync and onEditResult, and each triggers a rebuild or a new snapshot request.
 * Once an arena is selected, category buttons open sub-editors. These read snapshot() and
 * arenaId() and send changes through sendEdit.
 */
package dradarex.client.gui.raidconfig;

import dradarex.client.gui.raidconfig.network.RaidConfigEditPacket;
import dradarex.client.gui.raidconfig.network.RaidConfigNetworkHandler;
import dradarex.client.gui.raidconfig.network.RaidConfigRequestPacket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class RaidConfigGui extends Screen implements RaidConfigRefreshable {
   /**
    * Static, so request ids keep counting up across every instance of this screen.
    */
   private static final AtomicInteger REQUEST_ID = new AtomicInteger();
   private List<String> arenaIds = new ArrayList<>();
   private String selectedArenaId;
   private Map<String, Object> snapshot = new LinkedHashMap<>();
   private final List<Button> widgets = new ArrayList<>();
   private String statusMessage = "";
   private boolean statusIsError;

   public RaidConfigGui() {
      super(Component.m_237113_("Raid Config"));
   }

   @Override
   protected void m_7856_() {
      super.m_7856_();
      this.requestArenaList();
      this.rebuild();
   }

   private void requestArenaList() {
      RaidConfigNetworkHandler.CHANNEL.sendToServer(new RaidConfigRequestPacket(RaidConfigRequestPacket.Kind.LIST_ARENAS, null));
   }

   private void requestArenaSnapshot(String arenaId) {
      RaidConfigNetworkHandler.CHANNEL.sendToServer(new RaidConfigRequestPacket(RaidConfigRequestPacket.Kind.ARENA_SNAPSHOT, arenaId));
   }

   /**
    * A null arenaId updates only the arena list and keeps the current selection and snapshot.
    */
   public void onSync(String arenaId, List<String> arenaIds, Map<String, Object> newSnapshot) {
      this.arenaIds = arenaIds;
      if (arenaId != null) {
         this.selectedArenaId = arenaId;
         this.snapshot = newSnapshot;
      }

      this.rebuild();
   }

   /**
    * After any result, success or error, the selected arena's snapshot is requested again, so the
    * editors can show what the server now holds.
    */
   public void onEditResult(int requestId, boolean ok, String error) {
      this.statusIsError = !ok;
      this.statusMessage = ok ? "Saved" : "Error: " + error;
      if (this.selectedArenaId != null) {
         this.requestArenaSnapshot(this.selectedArenaId);
      }
   }

   public Map<String, Object> snapshot() {
      return this.snapshot;
   }

   public String arenaId() {
      return this.selectedArenaId;
   }

   /**
    * Returns itself, so this screen fits the same RaidConfigRefreshable role as the sub-editors.
    */
   public RaidConfigGui getParent() {
      return this;
   }

   public void refreshFromParent() {
      this.rebuild();
   }

   /**
    * Each screen is built by a supplier only when its button is pressed, so it starts from the
    * snapshot held at that moment.
    */
   private List<CategoryEntry> menu() {
      return List.of(
         new CategoryEntry("General", () -> new GeneralEditGui(this)),
         new CategoryEntry("Commands", () -> new CommandsEditGui(this)),
         new CategoryEntry("Waves", () -> new WavesEditGui(this)),
         new CategoryEntry("Mob Pools", () -> new MobPoolsEditGui(this)),
         new CategoryEntry("Shop", () -> new ShopEditGui(this)),
         new CategoryEntry("Weapon Drops", () -> new WeaponDropsEditGui(this))
      );
   }

   private void rebuild() {
      for (Button b : this.widgets) {
         this.m_169411_(b);
      }

      this.widgets.clear();
      int y = 30;

      for (String arenaId : this.arenaIds) {
         Button b = Button.m_253074_(Component.m_237113_(arenaId), btn -> this.selectArena(arenaId)).m_252987_(10, y, 130, 20).m_253136_();
         this.m_142416_(b);
         this.widgets.add(b);
         y += 22;
      }

      // The create button sits 6 pixels below the last arena button, or at y = 36 when there are
      // no arenas.
      Button createBtn = Button.m_253074_(Component.m_237113_("+ New Arena"), btn -> this.promptCreateArena()).m_252987_(10, y + 6, 130, 20).m_253136_();
      this.m_142416_(createBtn);
      this.widgets.add(createBtn);
      if (this.selectedArenaId != null) {
         Button deleteArena = Button.m_253074_(Component.m_237113_("Delete this arena"), btn -> this.promptDeleteArena())
            .m_252987_(10, y + 30, 130, 20)
            .m_253136_();
         this.m_142416_(deleteArena);
         this.widgets.add(deleteArena);
      }

      // Without a selection there is no snapshot to edit, so no category buttons are added.
      if (this.selectedArenaId == null) {
         return;
      }

      int catY = 30;
      int catX = 160;

      for (CategoryEntry entry : this.menu()) {
         Button catBtn = Button.m_253074_(Component.m_237113_(entry.label()), btn -> this.f_96541_.m_91152_(entry.screen().get()))
            .m_252987_(catX, catY, 180, 20)
            .m_253136_();
         this.m_142416_(catBtn);
         this.widgets.add(catBtn);
         catY += 22;
         // Buttons wrap into a new column once the next y would pass height − 40. For example, at
         // height 150 the limit is 110, so after four buttons (y = 118) the fifth goes to x = 350,
         // y = 30.
         if (catY > this.f_96544_ - 40) {
            catY = 30;
            catX += 190;
         }
      }
   }

   /**
    * The id is set before the snapshot arrives, so until onSync the category buttons work with the
    * snapshot held before.
    */
   private void selectArena(String arenaId) {
      this.selectedArenaId = arenaId;
      this.requestArenaSnapshot(arenaId);
   }

   private void promptCreateArena() {
      this.f_96541_.m_91152_(new TextPromptScreen(this, "New arena id", "", name -> {
         if (name != null && !name.isBlank()) {
            this.sendEdit(RaidConfigEditPacket.Op.CREATE_ARENA, name, "", -1, null, null);
         }
      }));
   }

   private void promptDeleteArena() {
      this.f_96541_
         .m_91152_(
            new ConfirmPromptScreen(
               this,
               "Delete arena '" + this.selectedArenaId + "'? This cannot be undone.",
               confirmed -> {
                  // The selection and snapshot are cleared at once, without waiting for the
                  // result, so onEditResult will not ask for the deleted arena again.
                  if (confirmed) {
                     this.sendEdit(RaidConfigEditPacket.Op.DELETE_ARENA, this.selectedArenaId, "", -1, null, null);
                     this.selectedArenaId = null;
                     this.snapshot = new LinkedHashMap<>();
                  }
               }
            )
         );
   }

   /**
    * Each edit gets a new id from the shared counter; onEditResult receives an id when the server
    * answers.
    */
   public void sendEdit(RaidConfigEditPacket.Op op, String arenaId, String path, int index, String field, Object value) {
      int requestId = REQUEST_ID.incrementAndGet();
      RaidConfigNetworkHandler.CHANNEL.sendToServer(new RaidConfigEditPacket(requestId, op, arenaId, path, index, field, value));
   }

   public void refresh() {
      if (this.selectedArenaId != null) {
         this.requestArenaSnapshot(this.selectedArenaId);
      }
   }

   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.m_280273_(guiGraphics);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
      guiGraphics.m_280488_(
         this.f_96547_, this.selectedArenaId == null ? "Select an arena" : "Editing: " + this.selectedArenaId, 160, 12, 0xFFFFFF
      );
      // Red for an error and green for success, drawn along the bottom edge.
      if (!this.statusMessage.isEmpty()) {
         int color = this.statusIsError ? 0xFF5555 : 0x55FF55;
         guiGraphics.m_280488_(this.f_96547_, this.statusMessage, 10, this.f_96544_ - 16, color);
      }
   }

   /**
    * Returning false keeps the game running while this screen is open.
    */
   public boolean m_7043_() {
      return false;
   }

   /**
    * A menu label paired with the supplier that builds its editor screen.
    */
   private record CategoryEntry(String label, Supplier<Screen> screen) {
   }
}
