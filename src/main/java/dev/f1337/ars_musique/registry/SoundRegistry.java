/*
 * Declares eleven sound events in a deferred register under the ars_musique namespace, one per
 * song name, and exposes the hook that attaches that register to the mod event bus. The holders
 * stay unbound until the register has fired during registration.
 */
package dev.f1337.ars_musique.registry;

import dev.f1337.ars_musique.ArsMusique;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_REGISTRY = DeferredRegister.create(
        BuiltInRegistries.SOUND_EVENT,
        "ars_musique"
    );

    /**
     * Each supplier runs only when the registry event fires, and a holder's get() works only after
     * that.
     */
    public static DeferredHolder<SoundEvent, SoundEvent>
        RADIO_TRANSMISSION = SOUND_REGISTRY.register("radio_transmission", () -> makeSound("radio_transmission")),
        WRITTEN_ON_THE_BODY = SOUND_REGISTRY.register("written_on_the_body", () -> makeSound("written_on_the_body")),
        OK_TO_DREAM = SOUND_REGISTRY.register("ok_to_dream", () -> makeSound("ok_to_dream")),
        LOVE_IS_THE_FUNCTION_OF_DEATH = SOUND_REGISTRY.register("love_is_the_function_of_death", () -> makeSound("love_is_the_function_of_death")),
        I_DONT_RELATE_TO_SADNESS = SOUND_REGISTRY.register("i_dont_relate_to_sadness", () -> makeSound("i_dont_relate_to_sadness")),
        PORT_COLUMBUS = SOUND_REGISTRY.register("port_columbus", () -> makeSound("port_columbus")),
        PRAYER_FOR_THE_LIVING = SOUND_REGISTRY.register("prayer_for_the_living", () -> makeSound("prayer_for_the_living")),
        TEA_TIME = SOUND_REGISTRY.register("tea_time", () -> makeSound("tea_time")),
        YOU_TEACH_ME_THE_FINE_ART_OF_DYING = SOUND_REGISTRY.register("you_teach_me_the_fine_art_of_dying", () -> makeSound("you_teach_me_the_fine_art_of_dying")),
        THE_MORNING_AFTER = SOUND_REGISTRY.register("the_morning_after", () -> makeSound("the_morning_after")),
        DAWN = SOUND_REGISTRY.register("dawn", () -> makeSound("dawn"));

    /**
     * A variable-range event has no fixed range, so how far the sound carries depends on the
     * volume it is played at.
     */
    static SoundEvent makeSound(final String name) {
        return SoundEvent.createVariableRangeEvent(ArsMusique.prefix(name));
    }

    /**
     * Must be called with the mod event bus during mod construction; otherwise none of the holders
     * above are ever registered.
     */
    public static void register(final IEventBus modEventBus) {
        SOUND_REGISTRY.register(modEventBus);
    }
}
