/*
 * Estimates an average value by Monte Carlo and prints it with its variance. Each replication
 * first draws Bf from the triangular reservaDrenada and then integrates f over [0, 30] with
 * Simpson's rule. f reads Bf through Qf, Qfl and Qf_0, so Bf must be drawn before integrate is
 * called. The remaining fields are constants shared by those methods.
 */
package examples;

import jsl.utilities.random.distributions.Triangular;
import jsl.utilities.statistic.Statistic;

public class Expansao
{
    private Triangular reservaDrenada;

    private double alpha         = 0.1;
    private double beta          = 0.01;
    /**
     * Set by runSimulation each replication and read by Qf_0; its starting value of zero is never
     * used by integrate.
     */
    private double Bf            = 0;
    private double Pt            = 20;
    private double instante_t    = 4;
    private double COV           = 0.8;
    private double COF           = 1.5;
    private double ROY           = 0.1;
    private double Tc            = 0.33;
    private double rho           = 0.12;

    private int replicacoes = 1000;
    /**
     * Simpson's rule needs N - 1 to be even, so N must stay odd.
     */
    private int N = 1001;
    
    public Expansao()
    {
        reservaDrenada = new Triangular(1, 10, 12);
    }

    public void setNumberOfReplications(int replications)
    {
        replicacoes = replications;
    }
    
    public void runSimulation()
    {
        Statistic valorOpcaoStat = new Statistic("Valor da Opcao");
        Statistic reservaDrenadaStat = new Statistic("Reserva Drenada");
        
        double valor = 0;
        
        for (int k = 1; k<=replicacoes; k++)
        {
        	// Must come before integrate, which reads Bf through f.
        	Bf = reservaDrenada.getValue();  
        	
        	valor = integrate(0, 30);
        	
            valorOpcaoStat.collect(valor);
            reservaDrenadaStat.collect(Bf);
        }
        System.out.println("reserva drenada média (barris): " + reservaDrenadaStat.getAverage());
        System.out.println("valor da opcão: " + valorOpcaoStat.getAverage());
        System.out.println("variancia: " + valorOpcaoStat.getVariance());
        valorOpcaoStat.reset();
    }

    public static void main(String[] args)
    {
        Expansao e = new Expansao();
        e.setNumberOfReplications(100);
        e.runSimulation();
    }

	public double f(double tau)
	{
		// Shifts time by instante_t, so every later term sees tau - 4.
		tau = tau - instante_t;
        // The max clamps a negative cash flow to zero. Qf is recomputed three times per call, and
        // each call repeats Qf_0's 30-term sum.
        return Math.max(0, Pt * Qf(tau) - COV * Qf(tau) - COF - ROY * Pt * Qf(tau))
                * (1 - Tc) * Math.exp(-rho * tau);
	}
	
	public double Qf_0() 
	{
		double sum = 0;
		for (int t=0; t<=29; t++)
		{
			sum += Math.exp(-alpha*t);
		}
		// The sum of exp(-0.1 t) for t = 0..29 is about 9.985, so qf0 is about 1e6 / 3644.5, or
		// roughly 274.4, before scaling by Bf.
		double qf0 = 1000000/(365*sum);
		return qf0 * Bf;
	}
	
	double Qfl(double t)
	{
		// At t = 0 this is Qf_0() * exp(0.01 * 4), which is the factor Qf uses.
		return Qf_0() * Math.exp(-beta*(t - instante_t));
	}
	
	double Qf(double t)
	{
		return Qfl(0) * Math.exp(-alpha*t);
	}
	
	// Composite Simpson's rule over [a, b] with N points
	public double integrate(double a, double b)
	{
		// The spacing uses N points, so N - 1 intervals, an even number as Simpson's weights need;
		// over [0, 30] with N = 1001, h is 30 / 1000.
		double h = (b - a) / (N - 1);
		double sum = 1.0 / 3.0 * (f(a) + f(b));
		
		// Odd interior points get weight 4/3, and even interior points get 2/3 in the next loop;
		// multiplying by h gives h/3 (f0 + 4f1 + 2f2 + ... + fN-1).
		for (int i = 1; i<N-1; i+=2)
		{
			double x = a + h*i;
			sum += 4.0/3.0 * f(x);
		}
		
		for (int i=2; i<N-1; i+=2)
		{
			double x = a + h*i;
			sum += 2.0/3.0 * f(x);
		}

		return sum*h;
	}
}
