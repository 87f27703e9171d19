/*
 * Drives a thrown netherite spear on AbstractArrow with the same steps as ThrownIronSpear: a
 * stored ItemStack, base damage plus an enchantment bonus on an entity hit, and a pull back toward
 * the owner gated by its own synced ID_LOYALTY byte. It differs in its default stack,
 * DelabItems.NETHERITE_SPEAR, and in the NBT key netherite_spear under which that stack is saved.
 * dealtDamage is set by a hit or once f_36704_ passes 4, suppresses entity results in m_6351_, and
 * is saved as DealtDamage.
 */
package net.renrorix.delab.entity;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.renrorix.delab.Items.DelabItems;
import net.renrorix.delab.delab;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ThrownNetheriteSpear extends AbstractArrow {

	/**
	 * Default stack for entities made by the two-argument constructor; m_7941_ returns it and
	 * m_5790_ reads its enchantments for the bonus.
	 */
	private ItemStack spearItem = new ItemStack(DelabItems.NETHERITE_SPEAR.get());
	/**
	 * Flat damage on an entity hit; 4.0f unless the five-argument constructor supplies a value.
	 */
	private float damage = 4.0f;

	/**
	 * Registered against ThrownNetheriteSpear.class, separate from the iron spear's accessor.
	 */
	private static final EntityDataAccessor<Byte> ID_LOYALTY = SynchedEntityData.m_135353_(ThrownNetheriteSpear.class,
			EntityDataSerializers.f_135027_);
	private boolean dealtDamage;
	/**
	 * Incremented on each returning call of m_8119_; the return sound is gated on its zero value.
	 */
	public int clientSideReturnTridentTickCount;

	public ThrownNetheriteSpear(EntityType<ThrownNetheriteSpear> type, Level level) {
		super(type, level);
	}

	public ThrownNetheriteSpear(EntityType<? extends AbstractArrow> type, Level world, LivingEntity entity,
			ItemStack stack, float damage) {
		super(type, entity, world);
		this.spearItem = stack.m_41777_();
		this.damage = damage;
		// Loyalty comes from the thrown stack, so a stack whose m_44928_ value is 0 leaves the
		// return branch off.
		this.f_19804_.m_135381_(ID_LOYALTY, (byte) EnchantmentHelper.m_44928_(stack));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// ID_LOYALTY holds byte 0 until the five-argument constructor or m_7378_ sets it.
		this.f_19804_.m_135372_(ID_LOYALTY, (byte) 0);
	}

	private boolean isAcceptibleReturnOwner() {
		Entity owner = this.m_19749_();
		if (owner != null && owner.m_6084_()) {
			// A missing or non-live owner fails; a ServerPlayer owner must also have m_5833_
			// false, while any other live owner passes.
			return !(owner instanceof ServerPlayer) || !owner.m_5833_();
		}
		return false;
	}

	@Override
	public void m_8119_() {
		// An f_36704_ count above 4 is treated like a dealt hit, so the return may begin and
		// entity hits stop.
		if (this.f_36704_ > 4) {
			this.dealtDamage = true;
		}
		Entity owner = this.m_19749_();
		int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
		if (loyalty > 0 && (this.dealtDamage || this.m_36797_()) && owner != null) {
			// When the owner no longer qualifies, the spear is removed, and on the side where
			// f_46443_ is false with pickup ALLOWED, its stack goes to m_5552_ first.
			if (!this.isAcceptibleReturnOwner()) {
				if (!this.f_19853_.f_46443_ && this.f_36705_ == Pickup.ALLOWED) {
					this.m_5552_(this.m_7941_(), 0.1F);
				}
				this.m_146870_();
			} else {
				this.m_36790_(true);
				Vec3 toOwner = owner.m_146892_().m_82546_(this.m_20182_());
				// Shifts y by 0.015 x loyalty of the vertical gap: with loyalty 2 and the owner
				// point 20 below, y moves down by 20 x 0.015 x 2 = 0.6.
				this.m_20343_(this.m_20185_(), this.m_20186_() + toOwner.f_82480_ * 0.015D * loyalty, this.m_20189_());
				if (this.f_19853_.f_46443_) {
					this.f_19791_ = this.m_20186_();
				}
				double pullStrength = 0.05D * loyalty;
				// Velocity becomes 0.95 of itself plus 0.05 x loyalty along the unit direction to
				// the owner, so loyalty 2 pulls with 0.1 per call.
				this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(toOwner.m_82541_().m_82490_(pullStrength)));
				// Checked before the increment below, so only the first returning call plays the
				// sound.
				if (this.clientSideReturnTridentTickCount == 0) {
					this.m_5496_(SoundEvents.f_12516_, 10.0F, 1.0F);
				}

				++this.clientSideReturnTridentTickCount;
			}
		}

		super.m_8119_();
	}

	@Override
	@Nullable
	protected EntityHitResult m_6351_(Vec3 start, Vec3 end) {
		// While dealtDamage holds, null is returned and super.m_6351_ is not consulted.
		return this.dealtDamage ? null : super.m_6351_(start, end);
	}

	protected void m_5790_(EntityHitResult hitResult) {
		Entity target = hitResult.m_82443_();
		float totalDamage = this.damage;
		if (target instanceof LivingEntity livingTarget) {
			// The m_44833_ bonus against the target's m_6336_ applies to living targets alone.
			totalDamage += EnchantmentHelper.m_44833_(this.spearItem, livingTarget.m_6336_());
		}

		Entity owner = this.m_19749_();
		// The spear stands in as the cause when no owner exists.
		DamageSource source = this.m_269291_().m_269525_(this, owner == null ? this : owner);
		// The flag is set ahead of m_6469_, so entity hits end even if the target takes no damage.
		this.dealtDamage = true;
		if (target.m_6469_(source, totalDamage)) {
			// A damaged f_20566_ target returns here: it gets neither the enchantment effects nor
			// m_7761_, and the spear keeps its velocity and plays no sound.
			if (target.m_6095_() == EntityType.f_20566_) {
				return;
			}

			if (target instanceof LivingEntity livingTarget) {
				if (owner instanceof LivingEntity) {
					EnchantmentHelper.m_44823_(livingTarget, owner);
					EnchantmentHelper.m_44896_((LivingEntity) owner, livingTarget);
				}

				this.m_7761_(livingTarget);
			}
		}

		// Scales velocity by (-0.01, -0.1, -0.01): (0, -1, 3) becomes (0, 0.1, -0.03), a small
		// bounce back.
		this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
		this.m_5496_(SoundEvents.f_11685_, 1.0F, 1.0F);
	}

	protected SoundEvent m_7239_() {
		return SoundEvents.f_11685_;
	}

	@Override
	public void m_6123_(Player player) {
		// Players failing m_150171_ are ignored unless the spear has no owner.
		if (this.m_150171_(player) || this.m_19749_() == null) {
			super.m_6123_(player);
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Reads the stack only when netherite_spear holds a compound (type 10); otherwise
		// spearItem keeps its value.
		if (tag.m_128425_("netherite_spear", 10)) {
			this.spearItem = ItemStack.m_41712_(tag.m_128469_("netherite_spear"));
		}

		this.dealtDamage = tag.m_128471_("DealtDamage");
		// m_7380_ does not save ID_LOYALTY, so it is derived again from the loaded stack.
		this.f_19804_.m_135381_(ID_LOYALTY, (byte) EnchantmentHelper.m_44928_(this.spearItem));
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128365_("netherite_spear", this.spearItem.m_41739_(new CompoundTag()));
		tag.m_128379_("DealtDamage", this.dealtDamage);
	}

	@Override
	public void m_6901_() {
		int loyalty = this.f_19804_.m_135370_(ID_LOYALTY);
		// A spear with loyalty above zero and pickup ALLOWED never calls the superclass here.
		if (this.f_36705_ != Pickup.ALLOWED || loyalty <= 0) {
			super.m_6901_();
		}
	}

	@Override
	protected boolean m_142470_(Player player) {
		// Extends the superclass rule: a player passing m_150171_ may take the spear when m_36797_
		// holds and the inventory's m_36054_ takes the stack.
		return super.m_142470_(player)
				|| this.m_36797_() && this.m_150171_(player) && player.m_150109_().m_36054_(this.m_7941_());
	}

	@Override
	protected ItemStack m_7941_() {
		return this.spearItem.m_41777_();
	}

	/**
	 * Registers one client extension whose custom renderer is delab.getItemsRenderer().
	 */
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return delab.getItemsRenderer();
			}

		});

	}

}
