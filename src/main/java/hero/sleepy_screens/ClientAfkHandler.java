/*
 * Detects client inactivity and swaps in the IdleScreen slideshow. Key, mouse-button and scroll
 * events reset IdleTimer at once, and the end-phase client tick runs a check every 20 ticks. With
 * a screen open, a changed cursor position resets the timer; with no screen, changed x, y, z, yaw
 * or pitch values from m_91074_ do. If nothing reset it and IdleTimer.isIdle() reports the
 * timeout, a new IdleScreen wrapping the current screen goes to m_91152_.
 */
package hero.sleepy_screens;

import hero.sleepy_screens.client.IdleScreen;
import hero.sleepy_screens.client.IdleTimer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.gui.screens.inventory.CommandBlockEditScreen;
import net.minecraft.client.gui.screens.inventory.HangingSignEditScreen;
import net.minecraft.client.gui.screens.inventory.LecternScreen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sleepy_screens", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ClientAfkHandler {

    private ClientAfkHandler() {}

    // Counts client ticks; checks run once every 20 ticks
    private static int tickCounter = 0;

    // Mouse
    private static double lastMouseX = Double.NaN;
    /**
     * NaN never equals anything, so the first check with a screen open always counts as movement
     * and records a real cursor position.
     */
    private static double lastMouseY = Double.NaN;

    // Player
    private static double lastX, lastY, lastZ;
    /**
     * These start at zero, so the first in-world check counts as movement unless all five values
     * read are zero.
     */
    private static float lastYaw, lastPitch;

    //
    // Event listeners for all interactions
    //

    @SubscribeEvent
    public static void onKey(InputEvent.Key event) {
        IdleTimer.reset();
    }

    @SubscribeEvent
    public static void onMouseClick(InputEvent.MouseButton event) {
        IdleTimer.reset();
    }

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        IdleTimer.reset();
    }

    //
    // Periodic checks for open screens and player position
    //

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Counting only the END phase advances tickCounter once per client tick rather than twice.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Counts 1 to 19 return here and count 20 proceeds, so the checks run about once a second.
        if (++tickCounter % 20 != 0) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();

        // no world and no screen: nothing to watch
        if (mc.f_91073_ == null && mc.f_91080_ == null) {
            return;
        }

        Screen current = mc.f_91080_;
        // Skipping here means a second IdleScreen is never stacked on the first.
        if (current instanceof IdleScreen) {
            return;
        }

        // UI interactions with screens opened
        if (current != null) {
            // No mouse movement idle case

            // Exclusions for easier writing / menu usage
            if (current instanceof ChatScreen ||
                    current instanceof BookViewScreen ||
                    current instanceof BookEditScreen ||
                    current instanceof SignEditScreen ||
                    current instanceof HangingSignEditScreen ||
                    current instanceof CommandBlockEditScreen ||
                    current instanceof LecternScreen ||
                    current instanceof AnvilScreen
            ) {
                // These screens skip every check without resetting the timer, so time spent in
                // them still counts but the idle screen cannot open over them.
                return;
            }

            double x = mc.f_91067_.m_91589_();
            double y = mc.f_91067_.m_91594_();

            if (x != lastMouseX || y != lastMouseY) {
                IdleTimer.reset();
                lastMouseX = x;
                lastMouseY = y;
                return;
            }
        }

        // player moved around in world
        if (mc.f_91074_ != null && current == null) {
            double x = mc.f_91074_.m_20185_();
            double y = mc.f_91074_.m_20186_();
            double z = mc.f_91074_.m_20189_();
            float yaw = mc.f_91074_.m_146908_();
            float pitch = mc.f_91074_.m_146909_();

            if (x != lastX || y != lastY || z != lastZ || yaw != lastYaw || pitch != lastPitch) {
                IdleTimer.reset();
            }

            lastX = x;
            lastY = y;
            lastZ = z;
            lastYaw = yaw;
            lastPitch = pitch;
        }

        // current is null when triggered in-world; the IdleScreen hands it back to m_91152_ when
        // dismissed.
        if (IdleTimer.isIdle()) {
            mc.m_91152_(new IdleScreen(current));
        }
    }
}
