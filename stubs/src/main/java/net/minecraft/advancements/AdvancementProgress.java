// Stand-in (stubs/): a plain replacement for Minecraft 1.16.5 / Forge 36, written from this mod's calls; not the game.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

/** One player's progress on one advancement: the criteria obtained. */
public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> obtained = new HashSet<>();

	AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** Done: each requirement group has an obtained criterion (an advancement with none is never done). */
	public boolean func_192105_a() {
		return !advancement.requirements.isEmpty()
				&& advancement.requirements.stream().allMatch(group -> group.stream().anyMatch(obtained::contains));
	}

	/** The criteria not yet obtained. */
	public Iterable<String> func_192107_d() {
		return advancement.criteria.stream().filter(name -> !obtained.contains(name)).collect(Collectors.toList());
	}

	/** Obtains the criterion: false if it is not one of the advancement's or was obtained already. */
	boolean grant(String criterion) {
		return advancement.criteria.contains(criterion) && obtained.add(criterion);
	}
}
