// Minecraft stand-in: only what this mod calls. Sounds and updates to clients are dropped;
// positions whose neighbours are told of a change are recorded in neighborUpdates.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
	public final boolean isClientSide;
	public final List<BlockPos> neighborUpdates = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	/**
	 * Stores the state and replaces the block entity when the block changes; unless
	 * UPDATE_KNOWN_SHAPE is set, each neighbour then reshapes itself against the new state.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state) {
			return false;
		}
		if (state.isAir()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		// Only the old state's onRemove hook runs, whereas Minecraft also calls onPlace on the new
		// state.
		old.onRemove(this, pos, state, false);
		if (!old.is(state.getBlock())) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock block) {
				setBlockEntity(block.newBlockEntity(pos, state));
			}
		} else if (getBlockEntity(pos) != null) {
			getBlockEntity(pos).setBlockState(state);
		}
		// Unlike Minecraft, this never adds to neighborUpdates and puts no depth limit on the
		// chain of reshaping it triggers.
		if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0) {
			for (Direction dir : Direction.values()) {
				BlockPos next = pos.relative(dir);
				BlockState neighbor = getBlockState(next);
				BlockState shaped = neighbor.updateShape(dir.getOpposite(), state, this, next, pos);
				if (shaped != neighbor) {
					setBlock(next, shaped, flags);
				}
			}
		}
		return true;
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
	public void updateNeighborsAt(BlockPos pos, Block block) { neighborUpdates.add(pos); }

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return true;
	}

	public Player getNearestPlayer(Entity from, double distance) {
		Player nearest = null;
		// A negative distance acts like its absolute value here, whereas Minecraft treats it as no
		// limit.
		double best = distance * distance;
		for (Entity entity : entities) {
			if (entity instanceof Player player && !player.isRemoved() && player.distanceToSqr(from) < best) {
				nearest = player;
				best = player.distanceToSqr(from);
			}
		}
		return nearest;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		// An entity counts only if its position lies in the box, while Minecraft tests whether the
		// entity's bounding box meets the box.
		return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && box.contains(e.position())).map(type::cast).toList();
	}
}
