/*
 * Collects a statistic each time an entity passes. The value comes from the Variable when one is
 * given, and otherwise from the expression evaluated for that entity. A COUNTER record feeds a
 * counter response with the value itself. A TIME_INTERVAL record feeds an observation response
 * with the time since that value.
 */
package velraria.commands;

import jsl.modeling.Model;
import jsl.modeling.elements.processview.description.ProcessCommand;
import jsl.modeling.elements.processview.description.ProcessEntity;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.Variable;

/**
 * COUNTER adds the expression's or variable's value to a counter; TIME_INTERVAL collects the
 * current time less that value (the time stamped in the attribute that the expression names).
 */
public class Record extends ProcessCommand {

    public enum RecordType { COUNTER, TIME_INTERVAL }

    private final RecordType type;
    private final Expression expression;
    private final Variable variable;
    private final ResponseVariable response;

    public Record(Model model, String expression, RecordType type, String name) {
        this(model, new Expression(model, expression), null, type, name);
    }

    public Record(Model model, Variable variable, RecordType type, String name) {
        this(model, null, variable, type, name);
    }

    private Record(Model model, Expression expression, Variable variable, RecordType type, String name) {
        super(model, name);
        this.type = type;
        this.expression = expression;
        this.variable = variable;
        // COUNTER maps to a counter response and TIME_INTERVAL to an observation response, which
        // collects each value as one observation.
        response = new ResponseVariable(model, name, type == RecordType.COUNTER
                ? ResponseVariable.Type.COUNTER : ResponseVariable.Type.OBSERVATION);
    }

    @Override
    protected void execute(ProcessEntity entity) {
        double value = variable != null ? variable.getValue() : expression.evaluate(entity);
        // For example, an attribute stamped at 12.0 and recorded at time 20.5 collects 8.5, while
        // a COUNTER with value 1 adds 1 for each entity.
        response.setValue(type == RecordType.COUNTER ? value : getTime() - value);
    }
}
