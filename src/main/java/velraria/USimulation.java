package velraria;

/**
 * Parameters of a simulation run: how many replications, how long each one lasts and how long the
 * warm-up lasts.
 */
public class USimulation {

    private int numberOfReplications;
    private int lenghtOfReplication;
    private int lenghtOfWarmUp;

    public int getNumberOfReplications() {
        return numberOfReplications;
    }

    public void setNumberOfReplications(int numberOfReplications) {
        this.numberOfReplications = numberOfReplications;
    }

    public int getLenghtOfReplication() {
        return lenghtOfReplication;
    }

    public void setLenghtOfReplication(int lenghtOfReplication) {
        this.lenghtOfReplication = lenghtOfReplication;
    }

    public int getLenghtOfWarmUp() {
        return lenghtOfWarmUp;
    }

    public void setLenghtOfWarmUp(int lenghtOfWarmUp) {
        this.lenghtOfWarmUp = lenghtOfWarmUp;
    }
}
