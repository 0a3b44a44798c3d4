package hero.sleepy_screens;

import net.minecraftforge.fml.common.Mod;

// The class Forge constructs. ClientAfkHandler registers itself through its @Mod.EventBusSubscriber.
@Mod("sleepy_screens")
public final class SleepyScreens {
}
