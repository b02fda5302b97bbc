/*
 * Makes the JSL generator create velraria Entities, so the commands that cast to Entity
 * (AddAttribute, Batch, Separate and attribute expressions) work on each arrival.
 */
package velraria.description;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessDescription;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.utilities.random.distributions.DistributionIfc;

/**
 * The JSL generator, making entities that carry attributes and batches for the velraria commands.
 */
public class EntityProcessGenerator extends jsl.modeling.elements.processview.description.EntityProcessGenerator {

    public EntityProcessGenerator(Model model, ProcessDescription description, DistributionIfc timeUntilFirst,
            DistributionIfc timeBetween) {
        super(model, description, timeUntilFirst, timeBetween);
    }

    @Override
    protected ProcessEntity createEntity() {
        // Each new entity starts at position 0, the first command of the description.
        return new Entity(getProcessDescription(), 0);
    }
}
