/*
 * Drives the mod through StandInClient as the host would, with checks on the Minecraft singleton's
 * current screen and on IdleTimer's static state. Both outlive each test, so every test begins
 * from no screen, a fresh world and player, a reset timer and 20 ticks. Idling is forced by
 * zeroing IdleTimer's lastActivity through reflection, and ticks then give the mod its chance to
 * react.
 */
package hero.sleepy_screens;

import static org.junit.jupiter.api.Assertions.*;

import hero.sleepy_screens.client.IdleScreen;
import hero.sleepy_screens.client.IdleTimer;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.*;
import standin.StandInClient;

// The mod's jobs, driven through the stand-in client as the host drives them.
class SleepyScreensTest {
    static final Minecraft mc = Minecraft.m_91087_();
    static StandInClient client;

    @BeforeAll
    static void load() throws Exception {
        // Loads the compiled mod once for every test, which registers its subscribers.
        client = new StandInClient(Path.of("target/classes"));
    }

    @BeforeEach
    void stillInAWorld() throws Exception {
        mc.m_91152_(null);
        client.act("world");
        IdleTimer.reset();
        ticks(20);
    }

    static void ticks(int n) throws Exception {
        for (int i = 0; i < n; i++) client.tick();
    }

    static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static void idle() throws Exception {
        // The field is static, so it is set with a null receiver.
        field(IdleTimer.class, "lastActivity").set(null, 0L);
    }

    // A minute without activity, then one check
    static Screen sleep() throws Exception {
        idle();
        ticks(20);
        return mc.f_91080_;
    }

    @Test
    void activityKeepsThePlayerAwake() throws Exception {
        for (String input : List.of("key", "click", "scroll")) {
            idle();
            client.act(input);
            // Each input must clear idleness and bring the idle time under one second.
            assertTrue(!IdleTimer.isIdle() && IdleTimer.getIdleTime() < 1000, input);
        }
    }

    @Test
    void idleInAWorld() throws Exception {
        idle();
        // Only START tick events are posted, with no END and no screen tick, and these alone must
        // open nothing.
        for (int i = 0; i < 40; i++) client.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertNull(mc.f_91080_);
        // The first move changes x to 1; the second keeps that position but turns the first
        // rotation to 5, and each must count as activity.
        for (String move : List.of("move 1 0 0 0 0", "move 1 0 0 5 0")) {
            client.act(move);
            assertNull(sleep(), move);
        }
        Screen idle = sleep();
        assertNull(field(IdleScreen.class, "parent").get(idle));
    }

    @Test
    void idleOverAnOpenScreen() throws Exception {
        client.act("open menu");
        Screen menu = mc.f_91080_;
        // The cursor moving from 1,1 to 2,2 counts as activity, so the next sleep leaves the menu
        // in place.
        client.act("mouse 1 1");
        ticks(20);
        client.act("mouse 2 2");
        assertSame(menu, sleep());
        assertFalse(IdleTimer.isIdle());
        Screen idle = sleep();
        assertSame(menu, field(IdleScreen.class, "parent").get(idle));
        // A further sleep must keep the same idle screen rather than cover it again.
        assertSame(idle, sleep());
        // Each of these screens must stay open through a sleep.
        for (String name : List.of("ChatScreen", "BookViewScreen", "BookEditScreen", "SignEditScreen",
                "HangingSignEditScreen", "CommandBlockEditScreen", "LecternScreen", "AnvilScreen")) {
            client.act("open " + name);
            assertEquals(name, sleep().getClass().getSimpleName());
        }
        mc.f_91073_ = null;
        mc.f_91074_ = null;
        mc.m_91152_(null);
        assertNull(sleep());
    }

    @Test
    void slideshow() throws Exception {
        sleep();
        // The first render must start with a black fill of the whole 400x400 screen, then the
        // title and the hint.
        assertTrue(client.act("render 400 400").matches("fill at 0,0 size 400x400 colour ff000000\n(?s).*"
                + "\"Sleepy Screens\".*\"Press any key to return\".*"));
        // ticks to wait, then the slide and its alpha in tenths
        for (int[] step : new int[][] {{0, 1, 0}, {10, 1, 5}, {59, 1, 10}, {11, 1, 5}, {10, 2, 0}, {180, 1, 0}}) {
            // Cumulative ticks are 0, 10, 69, 80, 90 and 270, so slide 1 fades in, holds, fades
            // out, slide 2 starts at alpha 0, and slide 1 is back by tick 270; the image is 16:9
            // at 400x225, placed at y 87 from (400 - 225) / 2.
            ticks(step[0]);
            String slide = "alpha " + step[2] / 10f + "\nimage sleepy_screens:textures/slideshow/slide" + step[1]
                    + ".png at 0,87 size 400x225, texture 16x9 pixels";
            assertTrue(client.act("render 400 400").contains(slide), slide);
        }
    }

    @Test
    void inputBringsBackWhatWasThere() throws Exception {
        client.act("open menu");
        for (String input : List.of("key", "click", "scroll")) {
            // Each input must bring back whatever was under the idle screen, the menu or no screen
            // at all.
            for (Screen parent : new Screen[] {mc.f_91080_, null}) {
                mc.m_91152_(parent);
                ticks(20);
                assertInstanceOf(IdleScreen.class, sleep(), input);
                client.act(input);
                assertSame(parent, mc.f_91080_, input);
            }
        }
    }
}
