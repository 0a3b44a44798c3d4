// Stand-in client: plays the host's part, as Minecraft with Forge would, for the mod it is given.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public final class StandInClient {
    private final Minecraft mc = Minecraft.m_91087_();
    private final List<Method> handlers = new ArrayList<>();

    public StandInClient(Path mod) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()});
        Thread.currentThread().setContextClassLoader(loader);
        Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
        List<Class<?>> classes = new ArrayList<>();
        for (Path f : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = root.relativize(f).toString().replace(".class", "").replace('/', '.');
            classes.add(Class.forName(name, false, loader));
        }
        // Loads only the first @Mod class found, where Forge loads every mod present.
        Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String id = main.getAnnotation(Mod.class).value();
        main.getDeclaredConstructor().newInstance();
        System.out.println("mod " + id);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(id)
                    || !List.of(subscriber.value()).contains(Dist.CLIENT)
                    || subscriber.bus() != Mod.EventBusSubscriber.Bus.FORGE) continue;
            for (Method m : c.getDeclaredMethods()) {
                if (Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(SubscribeEvent.class)) handlers.add(m);
            }
            System.out.println("registered " + c.getName());
        }
    }

    public void post(Object event) throws Exception {
        for (Method m : handlers) {
            // Calls each matching handler in reflection order, with no priorities and no handling
            // of cancellation, unlike Forge's event bus.
            if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event);
        }
    }

    public void tick() throws Exception {
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (mc.f_91080_ != null) mc.f_91080_.m_86600_();
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // Does one action; returns what it prints
    public String act(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        Screen screen = mc.f_91080_;
        double[] cursor = mc.f_91067_.cursor;
        String out = "";
        switch (words[0]) {
            case "world" -> {
                mc.f_91073_ = new ClientLevel();
                mc.f_91074_ = new LocalPlayer();
            }
            case "move" -> {
                double[] v = numbers(words, 5);
                System.arraycopy(v, 0, mc.f_91074_.position, 0, 3);
                mc.f_91074_.rotation[0] = (float) v[3];
                mc.f_91074_.rotation[1] = (float) v[4];
            }
            case "mouse" -> System.arraycopy(numbers(words, 2), 0, cursor, 0, 2);
            case "key" -> {
                if (screen != null) screen.m_7933_(0, 0, 0);
                post(new InputEvent.Key());
            }
            case "click" -> {
                if (screen != null) screen.m_6375_(cursor[0], cursor[1], 0);
                post(new InputEvent.MouseButton());
            }
            case "scroll" -> {
                if (screen != null) screen.m_6050_(cursor[0], cursor[1], 0, 1);
                post(new InputEvent.MouseScrollingEvent());
            }
            case "open" -> mc.m_91152_(open(words[1]));
            case "wait" -> {
                for (int i = 20 * Integer.parseInt(words[1]); i > 0; i--) {
                    tick();
                    Thread.sleep(50);
                }
            }
            case "render" -> {
                if (screen == null) {
                    out = "nothing to render\n";
                } else {
                    // Sets the size directly; Minecraft resizes a screen through its init.
                    screen.f_96543_ = Integer.parseInt(words[1]);
                    screen.f_96544_ = Integer.parseInt(words[2]);
                    GuiGraphics graphics = new GuiGraphics();
                    // Partial tick is always 0 here; Minecraft passes the fraction of the current
                    // tick.
                    screen.m_88315_(graphics, (int) cursor[0], (int) cursor[1], 0);
                    for (String call : graphics.calls) out += call + "\n";
                }
            }
            default -> throw new IllegalArgumentException("unknown action");
        }
        return out + "screen " + (mc.f_91080_ == null ? "none" : mc.f_91080_.getClass().getSimpleName());
    }

    private static double[] numbers(String[] words, int n) {
        return List.of(words).subList(1, n + 1).stream().mapToDouble(Double::parseDouble).toArray();
    }

    // The stand-in screen of that simple name, or a plain screen titled with it.
    private static Screen open(String name) throws Exception {
        for (String pkg : List.of("", "inventory.")) {
            try {
                return (Screen) Class.forName("net.minecraft.client.gui.screens." + pkg + name).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException notHere) {}
        }
        return new Screen(Component.m_237113_(name));
    }

    public static void main(String[] args) throws Exception {
        StandInClient client = new StandInClient(Path.of(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.println(client.act(line));
            } catch (RuntimeException e) {
                System.out.println("cannot " + line + ": " + e.getMessage());
            }
        }
    }
}
