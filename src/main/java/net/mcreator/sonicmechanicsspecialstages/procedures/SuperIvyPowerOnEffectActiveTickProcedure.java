/*
 * Ages growable blocks around a point by one step. A 20×20×20 cube of offsets from -10 to 9 on
 * each axis is scanned. Each block whose integer "age" property is below its maximum gets that
 * property raised by one and is set back into the world. A flag records whether any block grew; if
 * so, one more position is checked and aged the same way after the scan.
 */
package net.mcreator.sonicmechanicsspecialstages.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsspecialstages.SonicmechanicsSpecialStagesMod;
import net.minecraft.block.BlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SuperIvyPowerOnEffectActiveTickProcedure {
  public static void executeProcedure(Map<String, Object> dependencies) {
    if (dependencies.get("world") == null) {
      if (!dependencies.containsKey("world"))
        SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency world for procedure SuperIvyPowerOnEffectActiveTick!");
      return;
    } else if (dependencies.get("x") == null) {
      if (!dependencies.containsKey("x"))
        SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency x for procedure SuperIvyPowerOnEffectActiveTick!");
      return;
    } else if (dependencies.get("y") == null) {
      if (!dependencies.containsKey("y"))
        SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency y for procedure SuperIvyPowerOnEffectActiveTick!");
      return;
    } else if (dependencies.get("z") == null) {
      if (!dependencies.containsKey("z"))
        SonicmechanicsSpecialStagesMod.LOGGER.warn("Failed to load dependency z for procedure SuperIvyPowerOnEffectActiveTick!");
      return;
    } 
    IWorld world = (IWorld)dependencies.get("world");
    // Integer values are widened; anything else must be a Double or the cast throws.
    double x = dependencies.get("x") instanceof Integer ? ((Integer)dependencies.get("x")).intValue() : ((Double)dependencies.get("x")).doubleValue();
    double y = dependencies.get("y") instanceof Integer ? ((Integer)dependencies.get("y")).intValue() : ((Double)dependencies.get("y")).doubleValue();
    double z = dependencies.get("z") instanceof Integer ? ((Integer)dependencies.get("z")).intValue() : ((Double)dependencies.get("z")).doubleValue();
    boolean found = false;
    double sx = 0.0;
    double sy = 0.0;
    double sz = 0.0;
    // Each offset restarts at -10 for its pass and counts up 20 times. Each position from (x-10,
    // y-10, z-10) to (x+9, y+9, z+9) is visited once per call, 8000 in all.
    sx = -10.0;
    found = false;
    for (int index0 = 0; index0 < 20; index0++) {
      sy = -10.0;
      for (int index1 = 0; index1 < 20; index1++) {
        sz = -10.0;
        for (int index2 = 0; index2 < 20; index2++) {
          if (((new Object() {
            // Returns the block's current age, or -1 when it has no integer property named age.
            public int get(BlockState _bs, String _property) {
              Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a(_property);
              return !(_prop instanceof IntegerProperty) ? -1 : ((Integer)_bs.func_177229_b((IntegerProperty)_prop)).intValue();
            }
          }.get(world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)), "age") < (new Object() {
            public int getMax(BlockState _bs, String _property) {
              Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a(_property);
              // Returns the largest allowed age, or -1 with no such property. A block without age
              // compares -1 < -1, which is false, so it is skipped, as is any block already at its
              // maximum.
              return !(_prop instanceof IntegerProperty) ? -1 : ((Integer)((IntegerProperty)_prop).func_177700_c().stream().max(Integer::compareTo).get()).intValue();
            }
          }).getMax(world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)), "age")))) {
            // Set by the first block that can still grow and never cleared during the scan.
            found = true;
            // A block at age 3 of 0 to 7 gets 4. Each position is visited once, so inside the cube
            // a block advances at most one age per call.
            int _value = (new Object() {
                public int get(BlockState _bs, String _property) {
                  Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a(_property);
                  return !(_prop instanceof IntegerProperty) ? -1 : ((Integer)_bs.func_177229_b((IntegerProperty)_prop)).intValue();
                }
              }).get(world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)), "age") + 1;
            BlockPos _pos = new BlockPos(x + sx, y + sy, z + sz);
            BlockState _bs = world.func_180495_p(_pos);
            Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("age");
            if (_property instanceof IntegerProperty) {
              IntegerProperty _ip = (IntegerProperty)_property;
              // The new age is applied only if the property allows it; flag 3 updates neighbours
              // and sends the change to clients.
              if (_ip.func_177700_c().contains(_value))
                world.func_180501_a(_pos, _bs.func_206870_a(_ip, _value), 3); 
            } 
          } 
          sz++;
        } 
        sy++;
      } 
      sx++;
    } 
    // After the loops sx, sy and sz have each counted up to 10. This check therefore reads the
    // block at (x+10, y+10, z+10), one step past the scanned corner, and ages it only when
    // something inside the cube grew.
    if (found && (new Object() {
          public int get(BlockState _bs, String _property) {
            Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a(_property);
            return !(_prop instanceof IntegerProperty) ? -1 : ((Integer)_bs.func_177229_b((IntegerProperty)_prop)).intValue();
          }
        }).get(world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)), "age") < (new Object() {
          public int getMax(BlockState _bs, String _property) {
            Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a(_property);
            return !(_prop instanceof IntegerProperty) ? -1 : ((Integer)((IntegerProperty)_prop).func_177700_c().stream().max(Integer::compareTo).get()).intValue();
          }
        }).getMax(world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)), "age")) {
      int _value = (new Object() {
          public int get(BlockState _bs, String _property) {
            Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a(_property);
            return !(_prop instanceof IntegerProperty) ? -1 : ((Integer)_bs.func_177229_b((IntegerProperty)_prop)).intValue();
          }
        }).get(world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)), "age") + 
        1;
      BlockPos _pos = new BlockPos(x + sx, y + sy, z + sz);
      BlockState _bs = world.func_180495_p(_pos);
      Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("age");
      // A block without an integer age property is left unchanged.
      if (_property instanceof IntegerProperty) {
        IntegerProperty _ip = (IntegerProperty)_property;
        if (_ip.func_177700_c().contains(_value))
          world.func_180501_a(_pos, _bs.func_206870_a(_ip, _value), 3); 
      } 
    } 
  }
}
