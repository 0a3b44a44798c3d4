/*
 * Full-screen slideshow shown while idle: on a black fill, three slides fade in, stay, fade out
 * and advance in a loop, with a title and a hint drawn on top. m_86600_ drives the phase machine
 * by counting its own calls in timer. m_88315_ turns phase and timer into an alpha for the current
 * slide, which drawScaledImage draws letterboxed. Any click, key or scroll passes parent to
 * m_91152_ of f_96541_.
 */
package hero.sleepy_screens.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class IdleScreen extends Screen {
    private final Screen parent;

    private static final int IMAGE_WIDTH = 1920;
    private static final int IMAGE_HEIGHT = 1080;
    private static final int FADE_DURATION = 20;
    private static final int VISIBLE_DURATION = 50;

    private static final List<ResourceLocation> SLIDES = List.of(
            new ResourceLocation("sleepy_screens", "textures/slideshow/slide1.png"),
            new ResourceLocation("sleepy_screens", "textures/slideshow/slide2.png"),
            new ResourceLocation("sleepy_screens", "textures/slideshow/slide3.png")
    );

    /**
     * Each slide spends 20 m_86600_ calls in FADE_IN, 50 in SHOWING and 20 in FADE_OUT, 90 in all,
     * before currentSlide advances.
     */
    private enum Phase {FADE_IN, SHOWING, FADE_OUT}

    private int currentSlide = 0;
    private int timer = 0;
    private Phase phase = Phase.FADE_IN;

    public IdleScreen(Screen parent) { // parent is restored when the idle screen is dismissed
        super(Component.m_237113_("Idle Screen"));
        this.parent = parent;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xFF000000);

        // Example: FADE_IN with timer 10 gives 0.5 and FADE_OUT with timer 5 gives 0.75; timer
        // resets on reaching 20, so FADE_IN peaks at 0.95.
        float alpha = switch (phase) {
            case FADE_IN -> timer / (float) FADE_DURATION;
            case SHOWING -> 1.0f;
            case FADE_OUT -> 1.0f - (timer / (float) FADE_DURATION);
        };

        // Blending lets the fractional alpha show the black fill through the slide.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        drawScaledImage(graphics, SLIDES.get(currentSlide), IMAGE_WIDTH, IMAGE_HEIGHT, alpha);

        RenderSystem.disableBlend();

        graphics.m_280137_(f_96547_, "Sleepy Screens", f_96543_ / 2, 20, 0xFFFFFF);
        graphics.m_280137_(f_96547_, "Press any key to return", f_96543_ / 2, f_96544_ - 40, 0xAAAAAA);
    }

    /**
     * Fits the image inside f_96543_ by f_96544_ keeping the imgW:imgH ratio, then centres it.
     * Example: at 640 by 480 the ratio 1.33 is below 1.78, so drawW is 640, drawH is 360 and y is
     * 60, leaving bars above and below.
     */
    private void drawScaledImage(GuiGraphics graphics, ResourceLocation tex, int imgW, int imgH, float alpha) {
        float screenRatio = (float) f_96543_ / f_96544_;
        float imageRatio = (float) imgW / imgH;

        int drawW, drawH;
        if (screenRatio > imageRatio) {
            drawH = f_96544_;
            drawW = (int) (imgW * ((float) f_96544_ / imgH));
        } else {
            drawW = f_96543_;
            drawH = (int) (imgH * ((float) f_96543_ / imgW));
        }

        int x = (f_96543_ - drawW) / 2;
        int y = (f_96544_ - drawH) / 2;

        // Alpha is clamped to the range 0 to 1, and the all-ones value is set again after the draw
        // so the fade applies only to this texture.
        graphics.m_280246_(1.0F, 1.0F, 1.0F, Math.max(0.0F, Math.min(1.0F, alpha)));
        graphics.m_280163_(tex, x, y, 0.0F, 0.0F, drawW, drawH, drawW, drawH);
        graphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void m_86600_() {
        timer++;

        switch (phase) {
            case FADE_IN -> {
                if (timer >= FADE_DURATION) {
                    phase = Phase.SHOWING;
                    timer = 0;
                }
            }
            case SHOWING -> {
                if (timer >= VISIBLE_DURATION) {
                    phase = Phase.FADE_OUT;
                    timer = 0;
                }
            }
            case FADE_OUT -> {
                if (timer >= FADE_DURATION) {
                    // The modulo wraps from the last slide back to the first.
                    currentSlide = (currentSlide + 1) % SLIDES.size();
                    phase = Phase.FADE_IN;
                    timer = 0;
                }
            }
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // parent may be null when the screen was opened from the world; returning true marks the
        // input as handled.
        if (f_96541_ != null) f_96541_.m_91152_(parent);
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (f_96541_ != null) f_96541_.m_91152_(parent);
        return true;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (f_96541_ != null) f_96541_.m_91152_(parent);
        return true;
    }
}
