/*
 * Exercises the call-for-tenders DAO, plus a few neighbouring DAOs and the tokenizer helper,
 * against the procedures and statuses that masterData inserts before each test. Helpers build
 * expedients with a deadline relative to now (cft), register offers (tender) and save rows of
 * map-based entities by name (row); numExps reduces any result list to sorted expedient numbers.
 * Each test runs in a transaction rolled back by Spring's test runner, so master data and rows are
 * rebuilt for every test.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.seltedor.common.util.commons.OrderDirectionEnum;
import es.seltedor.merlin.contratistas.commons.bussines.entities.CallStatus;
import es.seltedor.merlin.contratistas.commons.bussines.entities.ContractType;
import es.seltedor.merlin.contratistas.commons.bussines.entities.dao.CallStatusDao;
import es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.CallForTenderSearch;
import es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.CallForTenders;
import es.seltedor.merlin.licitacion.commons.business.entities.contracts.Contracts;
import es.seltedor.merlin.licitacion.commons.business.entities.operation.TypeFilterEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.tenderlots.TenderLots;
import es.seltedor.merlin.licitacion.commons.business.entities.tenders.TenderStateEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.tenders.Tenders;
import es.seltedor.merlin.licitacion.commons.business.entities.tenders.repository.TendersDao;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;
import es.seltedor.merlin.licitacion.commons.utils.TokenizerGeneratorHelper;
import es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas.AperturaPlicasVO;
import es.seltedor.merlin.licitacion.commons.vo.expediente.ExpedienteVO;
import es.seltedor.merlin.licitacion.commons.vo.licitacion.DatosBasicosLicitacionOfertaPresentadaVO;
import es.seltedor.merlin.licitacion.commons.vo.licitacion.LicitacionVO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Expedientes de licitacion a traves del contexto Spring de la libreria sobre H2: alta y consultas, busqueda de gestion,
 * busquedas de la empresa, avisos y planificador, y expedientes hijos de sistemas dinamicos.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
@Transactional
public class CallForTendersDaoHibernateTest {

	/**
	 * One hour in milliseconds; deadlines set at plus or minus this from now are clearly open or
	 * expired when the queries run.
	 */
	private static final long HORA = 3600000L;
	/**
	 * Company whose offers, invitations, authorizations and contracts the company-facing searches
	 * look for.
	 */
	private static final String EMPRESA = "B11111111";

	@Autowired
	private CallForTendersDao dao;
	/**
	 * Saves entities without a create method of their own here, including the map-based rows
	 * written by row.
	 */
	@Autowired
	private HibernateTemplate template;
	@Autowired
	private TendersDao tendersDao;
	@Autowired
	private CallStatusDao callStatusDao;
	@Autowired
	private TokenizerGeneratorHelper tokenizer;

	/** Procedimientos: 1 abierto, 2 restringido con invitaciones, 3 sistema dinamico (padre), 5 admite ser hijo de SDA */
	@Before
	public void masterData() {
		// Flag arguments in order: accepts invitations, restricted, dynamic system, may be child
		// of one. Procedure 2 is the only one accepting invitations and 3 the only dynamic system,
		// which the invitation and SDA searches rely on.
		contractType("1", "Abierto", "N", "N", "N", "N");
		contractType("2", "Restringido", "S", "S", "N", "N");
		contractType("3", "Sistema dinamico", "N", "N", "S", "N");
		contractType("5", "Contrato basado", "N", "N", "N", "S");
		// Descriptions in both languages are built from the code, so tests can assert texts such
		// as Estado PP or Estado gl PD.
		for (String codigo : new String[] {"PP", "PD", "PT", "PA"}) {
			CallStatus cs = new CallStatus();
			cs.setCodigo(codigo);
			cs.setDescripcionEs("Estado " + codigo);
			cs.setDescripcionGl("Estado gl " + codigo);
			template.save(cs);
		}
	}

	private void contractType(String id, String nombre, String invitaciones, String restringido, String sda, String hijoSda) {
		ContractType ct = new ContractType();
		ct.setIdContractType(id);
		ct.setNombreEs(nombre);
		ct.setAceptaInvitaciones(invitaciones);
		ct.setProcedimientoRestringido(restringido);
		ct.setExpedienteSDA(sda);
		// Continuous submission mirrors the dynamic-system flag, so only procedure 3 gets it.
		ct.setAdmitePresentacionContinua(sda);
		ct.setPermiteSerHijoSDA(hijoSda);
		ct.setDialogoCompetitivo("N");
		ct.setAdmiteAdjudicacionDirecta("N");
		ct.setAceptaAdelantarFechaFin("S");
		// Opening mode 2 is read back later from a pending-award result.
		ct.setOpeningMode(2);
		ct.setAdjudicacionUnica(Boolean.TRUE);
		template.save(ct);
	}

	/**
	 * A positive plazoDesdeAhora gives an open deadline, a negative one an expired deadline;
	 * origin P, organism ORG and department DEP are fixed for every expedient.
	 */
	private CallForTenders cft(String numExp, String procAdj, String estado, String entidad, long plazoDesdeAhora) {
		CallForTenders c = new CallForTenders();
		c.setCodProcedencia("P");
		c.setNumExp(numExp);
		c.setTitExp("Titulo " + numExp);
		c.setCifEntidad(entidad);
		c.setOrganismo("ORG");
		c.setDepartamento("DEP");
		c.setProcAdj(procAdj);
		c.setEstadoExp(estado);
		c.setEstFichaExp("1");
		c.setPruebaExpe("0");
		c.setAceptaAdjudicacionDirecta("N");
		c.setFecAmpPlazoPresen(new Date(System.currentTimeMillis() + plazoDesdeAhora));
		return dao.create(c);
	}

	/**
	 * Offer registered two hours ago in SENT state; envioCompleto S marks a complete submission, N
	 * an incomplete one, and REG-numExp later appears in the tokenizer string.
	 */
	private Tenders tender(CallForTenders c, String cif, String envioCompleto) {
		Tenders t = new Tenders();
		t.setIdExpediente(c.getIdExpediente());
		t.setCifEmp(cif);
		t.setEnvioCompleto(envioCompleto);
		t.setNumReg("REG-" + c.getNumExp());
		t.setFecReg(new Date(System.currentTimeMillis() - 2 * HORA));
		t.setEstado(TenderStateEnum.SENT);
		template.save(t);
		return t;
	}

	/**
	 * keyValues alternates property names and values; an odd count fails on keyValues[i + 1] and a
	 * non-String name fails the cast.
	 */
	private void row(String entityName, Object... keyValues) {
		Map<String, Object> m = new HashMap<String, Object>();
		for (int i = 0; i < keyValues.length; i += 2) {
			m.put((String) keyValues[i], keyValues[i + 1]);
		}
		template.save(entityName, m);
	}

	private static List<String> numExps(List<?> lst) {
		List<String> r = new ArrayList<String>();
		for (Object o : lst) {
			// Anything not of the first three types is cast to
			// DatosBasicosLicitacionOfertaPresentadaVO, so another type throws ClassCastException.
			String n = (o instanceof CallForTenders) ? ((CallForTenders) o).getNumExp() : (o instanceof ExpedienteVO) ? ((ExpedienteVO) o).getNumExp()
					: (o instanceof LicitacionVO) ? ((LicitacionVO) o).getNumExp() : ((DatosBasicosLicitacionOfertaPresentadaVO) o).getNumExp();
			// Numbers starting with X are left out of the comparison.
			if (!n.startsWith("X")) r.add(n);
		}
		// Sorting makes the query order irrelevant, so ordered searches are checked only for which
		// rows they return.
		Collections.sort(r);
		return r;
	}

	@Test
	public void createsUpdatesAndLooksUpCallsForTenders() throws Exception {
		// The amount uses Spanish notation, dot for thousands and comma for decimals, and comes
		// back as 1234.56.
		CallForTenders c = dao.create("PR", "EXP-2026/1", "Obras", "Q1500000A", "ORG1", "DEP1", "1", "PP", "1", "N", "N", "N", "0",
				"Objeto", "CPV", "1.234,56", "11111111H", "CN=Servidor", BigInteger.TEN, "22222222J", "CN=Entidad", BigInteger.ONE,
				"GEST-1", null, "N", "N");
		assertEquals(Double.valueOf(1234.56), c.getImpMax());
		// create itself is expected to assign the id and publication date and enable telematic
		// offers.
		assertTrue(c.getIdExpediente() != null && c.getFecPubFichaExp() != null && c.getAdmiteOfertasTelematicas());

		// Composite key: origin, number, entity, organism and department.
		assertEquals(c.getIdExpediente(), dao.findByPrimaryKey("PR", "EXP-2026/1", "Q1500000A", "ORG1", "DEP1").getIdExpediente());
		// The GEST-1 argument is returned as codigoIW and is what findByIdGestor searches.
		assertEquals("GEST-1", dao.findByIdExpediente(c.getIdExpediente()).getCodigoIW());
		assertEquals("EXP-2026/1", dao.findByIdGestor("GEST-1").getNumExp());
		c.setTitExp("Obras de mejora");
		dao.update(c);
		assertEquals("Obras de mejora", dao.findByCallNumber("EXP-2026/1").getTitExp());
		assertTrue(dao.findExpPP().contains(c));

		// Child lot with amounts 100 and 121: the expected VAT amount is 121 - 100 = 21.
		CallForTenders hijo = dao.create("EXP-2026/1-L1", c.getIdExpediente(), "Lote 1", "Objeto lote", "100", "121");
		assertEquals(Double.valueOf(21), hijo.getImpMaxIva());
		assertEquals(Arrays.asList(hijo), dao.findExpedientesHijos(c.getIdExpediente()));
		dao.delete(hijo);
		assertTrue(dao.findExpedientesHijos(c.getIdExpediente()).isEmpty());
	}

	@Test
	public void missingRecordsThrowRegistroNoEncontrado() throws Exception {
		// The expedient exists, so each lookup below misses through one wrong value; in the first
		// it is department OTRO.
		CallForTenders c = cft("NF-1", "1", "PP", "E1", HORA);
		// A lookup that does not throw adds nothing, so the final list comparison also catches a
		// missing exception.
		List<Object> intentos = new ArrayList<Object>();
		try { dao.findByPrimaryKey("P", "NF-1", "E1", "ORG", "OTRO"); } catch (RegistroNoEncontradoException e) { intentos.add(e.getCritero()); }
		try { dao.findByIdExpediente(-1); } catch (RegistroNoEncontradoException e) { intentos.add(e.getCritero()); }
		try { dao.findByIdGestor("NO-EXISTE"); } catch (RegistroNoEncontradoException e) { intentos.add(e.getCritero()); }
		try { dao.findByCallNumber("NO-EXISTE"); } catch (RegistroNoEncontradoException e) { intentos.add(e.getCritero()); }
		try { tendersDao.findByPrimaryKey(c.getIdExpediente(), EMPRESA); } catch (RegistroNoEncontradoException e) { intentos.add(e.getCritero()); }
		try { callStatusDao.buscarEstado("ZZ"); } catch (RegistroNoEncontradoException e) { intentos.add(e.getCritero()); }
		// The composite-key criterion holds only number, entity and origin, in that order; the
		// offer criterion is expedient id and CIF separated by a space.
		assertEquals(Arrays.asList("NF-1 E1 P", "-1", "NO-EXISTE", "NO-EXISTE", c.getIdExpediente() + " " + EMPRESA, "ZZ"), intentos);

		// Sin oferta de la empresa el tokenizer se compone igualmente, con el estado del expediente
		String token = tokenizer.componerListaValores(c, EMPRESA, new Locale("es"));
		// Fields are separated by @#@: number, title and, further on, the status description from
		// masterData.
		assertTrue(token, token.startsWith("NF-1@#@Titulo NF-1@#@") && token.contains("@#@Estado PP@#@"));
	}

	@Test
	public void backOfficeSearch() throws Exception {
		// E1 has BO-1 (procedure 1, open) and BO-2 (procedure 2, expired, PA); BO-3 belongs to E2
		// and stays out of the entity search.
		cft("BO-1", "1", "PP", "E1", HORA);
		CallForTenders bo2 = cft("BO-2", "2", "PA", "E1", -HORA);
		cft("BO-3", "1", "PP", "E2", HORA);

		CallForTenderSearch s = new CallForTenderSearch();
		s.setBusquedaEnum(TypeFilterEnum.ENTIDAD);
		s.setEntidad("E1");
		// The lowercase fragment still matches, so number matching ignores case.
		s.setNumExp("bo-");
		s.setExpedientesHabiles(Arrays.asList(1, 2));
		assertEquals(Long.valueOf(2), dao.countBy(s));
		// Procedures 1 and 2 count BO-1 and BO-2; descending by number with one row per page
		// leaves BO-2.
		assertEquals(Arrays.asList("BO-2"), numExps(dao.findBy(s, "numExp", OrderDirectionEnum.DESCENDANT, 0, 1)));
		s.setExpedientesHabiles(Arrays.asList(1));
		// Offset 0 and size 0 still return the match; BO-1 is the only E1 expedient with procedure
		// 1.
		assertEquals(Arrays.asList("BO-1"), numExps(dao.findBy(s, null, null, 0, 0)));
		s.setExpedientesHabiles(null);
		// Only procedure 2 accepts invitations, so with both statuses allowed BO-2 alone remains.
		s.setProcAdjAcceptInvitation(Boolean.TRUE);
		s.setIncludeEstadoExp(Arrays.asList("PA", "PP"));
		// An order string that is not a plain property name is expected to leave the filtered
		// result unchanged.
		assertEquals(Arrays.asList("BO-2"), numExps(dao.findBy(s, "numExp); drop table X", null, 0, 10)));
		assertTrue(dao.findNumExps(false).containsAll(Arrays.asList("BO-1", "BO-2", "BO-3")));

		CallForTenderSearch p = new CallForTenderSearch();
		p.setTipoProcedimiento("2");
		p.setBusquedaEnum(TypeFilterEnum.DEPARTAMENTO);
		p.setEntidad("E1");
		p.setOrganismo("ORG");
		p.setDepartamento("DEP");
		// Pending award in E1/ORG/DEP for procedure 2 returns only BO-2; the invitation flag S and
		// opening mode 2 come from contract type 2.
		List<LicitacionVO> pendientes = dao.buscarPendientesAdjudicar(p, Arrays.asList(1, 2));
		assertEquals(Arrays.asList("BO-2"), numExps(pendientes));
		assertEquals((Object) bo2.getIdExpediente(), pendientes.get(0).getIdExpediente());
		assertEquals("S", pendientes.get(0).getAceptaInvitacion());
		assertEquals(2, pendientes.get(0).getOpeningMode());
	}

	@Test
	public void companyFacingSearches() throws Exception {
		// OP-1: plazo vencido en PP con oferta completa; OP-2: en plazo sin oferta; OP-3: presentacion en papel;
		// OP-4: restringido con invitacion a la empresa; OP-5: contrato firmado con la empresa
		CallForTenders op1 = cft("OP-1", "1", "PP", "E1", -HORA);
		tender(op1, EMPRESA, "S");
		cft("OP-2", "1", "PP", "E1", HORA);
		CallForTenders op3 = cft("OP-3", "1", "PP", "E1", -HORA);
		op3.setIdFormaPresentacion("2");
		dao.update(op3);
		tender(op3, EMPRESA, "S");
		CallForTenders op4 = cft("OP-4", "2", "PP", "E1", HORA);
		row("InvitedTenderers", "idExpediente", op4.getIdExpediente(), "cifEmp", EMPRESA);
		CallForTenders op5 = cft("OP-5", "1", "PA", "E1", -HORA);
		TenderLots lote = new TenderLots();
		lote.setIdExpediente(op5.getIdExpediente());
		lote.setCifEmp(EMPRESA);
		lote.setCodigoLote("L2");
		lote.setIndAdjudicacion("S");
		lote.setImpAdjudicado(500d);
		template.save(lote);
		Contracts contrato = new Contracts();
		contrato.setIdExpediente(op5.getIdExpediente());
		contrato.setCifEmp(EMPRESA);
		contrato.setLotCode("L2");
		contrato.setEstadoContrato("FIR");
		contrato.setFecFirmaContrato(new Date());
		template.save(contrato);

		CallForTenderSearch s = new CallForTenderSearch();
		s.setCifEmpresa(EMPRESA);
		s.setExpedientesHabiles(Arrays.asList(1, 2));
		// Galician locale: OP-1 is the only row; OP-3 also has a complete offer but is
		// paper-based, OP-2 and OP-4 have no offer and OP-5 only a contract.
		List<DatosBasicosLicitacionOfertaPresentadaVO> presentadas = dao.findLicitacionesOfertaPresentadaBy(s, new Locale("gl"), null, null, 0, 10);
		assertEquals(Arrays.asList("OP-1"), numExps(presentadas));
		DatosBasicosLicitacionOfertaPresentadaVO vo = presentadas.get(0);
		// OP-1 is stored as PP, yet with its deadline past the expected description is that of PD.
		assertEquals("Estado gl PD", vo.getDescEstadoFichaExpediente());
		assertEquals(TenderStateEnum.SENT.getCode(), vo.getTenderState());
		assertEquals("Abierto", vo.getDescTipoProcedimiento());
		assertTrue(vo.getTokenizerOpcion(), vo.getTokenizerOpcion().startsWith("OP-1@#@Titulo OP-1@#@") && vo.getTokenizerOpcion().contains("@#@REG-OP-1@#@"));
		assertEquals(Long.valueOf(1), dao.countLicitacionOfertaPresentadaBy(s));

		CallForTenderSearch contratos = new CallForTenderSearch();
		contratos.setCifEmpresa(EMPRESA);
		// In contract search the FIR filter applies to the contract, so OP-5 returns with lot L2
		// and the awarded 500 from TenderLots.
		contratos.setBusquedaContratos(Boolean.TRUE);
		contratos.setIncludeEstadoExp(Arrays.asList("FIR"));
		List<DatosBasicosLicitacionOfertaPresentadaVO> firmados = dao.findLicitacionesOfertaPresentadaBy(contratos, new Locale("es"), "numExp", OrderDirectionEnum.ASCENDANT, 0, 0);
		assertEquals(Arrays.asList("OP-5"), numExps(firmados));
		assertEquals("L2", firmados.get(0).getCodigoLote());
		assertEquals(Double.valueOf(500), firmados.get(0).getImporteLote());

		CallForTenderSearch nueva = new CallForTenderSearch();
		nueva.setCifEmpresa(EMPRESA);
		nueva.setExpDePrueba(Boolean.FALSE);
		// OP-2 is open without offer and OP-4 restricted with an invitation; OP-1 and OP-3 already
		// have offers and appear in the presented-offer search, paper-based OP-3 included; OP-5 is
		// in neither.
		assertEquals(Arrays.asList("OP-2", "OP-4"), numExps(dao.buscarExpedientesNuevaOferta(nueva)));
		assertEquals(Arrays.asList("OP-1", "OP-3"), numExps(dao.buscarExpedientesOfertaPresentada(nueva)));

		// The extra arguments 2 and 5 narrow the result to OP-1, while the shorter overload
		// returns two expedients.
		List<AperturaPlicasVO> apertura = dao.findExpEnApertura(EMPRESA, "es", 0, "2", 5);
		assertEquals(1, apertura.size());
		assertEquals("OP-1", apertura.get(0).getNumExpAper());
		assertEquals(2, dao.findExpEnApertura(EMPRESA, "es", 0, 0).size());
	}

	@Test
	public void noticeAndSchedulerQueries() throws Exception {
		CallForTenders nt1 = cft("NT-1", "1", "PP", "E1", HORA);
		// NT-1 and NT-2 both hold an authorization for the company, but only NT-1 has a complete
		// offer and is expected to notify.
		row("NotificationsAuthorizations", "idExpediente", nt1.getIdExpediente(), "cifEmp", EMPRESA);
		tender(nt1, EMPRESA, "S");
		CallForTenders nt2 = cft("NT-2", "1", "PP", "E1", HORA);
		row("NotificationsAuthorizations", "idExpediente", nt2.getIdExpediente(), "cifEmp", EMPRESA);
		tender(nt2, EMPRESA, "N");
		assertEquals(Arrays.asList("NT-1"), numExps(dao.findToNotify("NT-")));

		CallForTenders nt3 = cft("NT-3", "2", "PP", "E1", HORA);
		row("InvitedTenderers", "idExpediente", nt3.getIdExpediente(), "cifEmp", EMPRESA);
		CallForTenders nt4 = cft("NT-4", "2", "PP", "E1", HORA);
		// NT-4's invitation already has an email date, so only NT-3 is listed.
		row("InvitedTenderers", "idExpediente", nt4.getIdExpediente(), "cifEmp", EMPRESA, "dateEmail", new Date());
		assertEquals(Arrays.asList("NT-3"), numExps(dao.mostrarLicitaPubliNoFin()));

		// Plazo vencido hace media hora sin ofertas completas: dentro de un aviso de 60 minutos, fuera de uno de 10
		// (minutos con decimales: H2, a diferencia de Oracle, divide enteros sin decimales)
		cft("NT-5", "1", "PP", "E1", -HORA / 2);
		// NT-1 to NT-4 still have open deadlines and stay out of both results.
		assertEquals(Arrays.asList("NT-5"), numExps(dao.licitPublicadasXfinalizar("60.0")));
		assertTrue(numExps(dao.licitPublicadasXfinalizar("10.0")).isEmpty());

		// NT-6 is the only expedient in PT status.
		CallForTenders nt6 = cft("NT-6", "1", "PT", "E1", HORA);
		assertEquals(Arrays.asList("NT-6"), numExps(dao.licitPublicadasSinApertura()));

		nt6.setFecTecnicaPospuesta(new Date(System.currentTimeMillis() + 2 * HORA));
		dao.update(nt6);
		// NT-6 and NT-1 share the officer, but only NT-6 has a postponed technical opening, two
		// hours ahead, so it alone is expected; entity E2 gives nothing.
		row("ProcurementOfficers", "idExpediente", nt6.getIdExpediente(), "nif", "11111111H");
		row("ProcurementOfficers", "idExpediente", nt1.getIdExpediente(), "nif", "11111111H");
		assertEquals(Arrays.asList("NT-6"), numExps(dao.buscarProximasAperturas("11111111H", 0, 10, "E1", "ORG", null)));
		assertTrue(dao.buscarProximasAperturas("11111111H", 0, 10, "E2", null, null).isEmpty());
	}

	@Test
	public void dynamicSystemChildren() throws Exception {
		// SDA-P uses procedure 3; SDA-H1 uses procedure 5, which may be a dynamic-system child,
		// and SDA-H2 procedure 1, which may not.
		CallForTenders padre = cft("SDA-P", "3", "PA", "E1", -HORA);
		CallForTenders h1 = cft("SDA-H1", "5", "PA", "E1", -HORA);
		CallForTenders h2 = cft("SDA-H2", "1", "PA", "E1", -HORA);
		h1.setIdExpedientePadre(padre.getIdExpediente());
		h2.setIdExpedientePadre(padre.getIdExpediente());
		// The parent link is set after create, through update.
		dao.update(h1);
		dao.update(h2);

		// Procedure 3 within E1/ORG/DEP finds the parent, whose flag S comes from contract type 3;
		// with procedures 1 and 5 no parent qualifies.
		List<ExpedienteVO> sdc = dao.buscarExpedientesSDC("sda-", "titulo", TypeFilterEnum.DEPARTAMENTO, Arrays.asList(3), "E1", "ORG", "DEP", Boolean.FALSE);
		assertEquals(Arrays.asList("SDA-P"), numExps(sdc));
		assertEquals("S", sdc.get(0).getAceptaAdelantarFechaFin());
		assertTrue(dao.buscarExpedientesSDC(null, null, TypeFilterEnum.ENTIDAD, Arrays.asList(1, 5), "E1", null, null, null).isEmpty());

		List<ExpedienteVO> hijos = dao.findCallForTendersHijo(padre.getIdExpediente());
		// The parent link returns both children whatever their procedure; both are PA, so the
		// status check holds for either.
		assertEquals(Arrays.asList("SDA-H1", "SDA-H2"), numExps(hijos));
		assertEquals("PA", hijos.get(0).getEstadoExp());
		assertEquals(Arrays.asList("SDA-H1", "SDA-H2"), numExps(dao.findExpedientesHijos(padre.getIdExpediente())));
		// Only SDA-H1, whose procedure may be a child, is returned.
		assertEquals(Arrays.asList("SDA-H1"), numExps(dao.buscaExpedientesHijoSDC(padre.getIdExpediente())));

		// Without an envelope B document, SDA-H1 is the only match and
		// comprobarExpedienteSinSobreB returns false; after a CallDocuments row with sobre B it
		// drops out and the check returns true.
		assertEquals(Arrays.asList("SDA-H1"), numExps(dao.buscarExpedientesSinSobreB("PA,PP")));
		assertFalse(dao.comprobarExpedienteSinSobreB("PA", h1.getIdExpediente()));
		row("CallDocuments", "idExpediente", h1.getIdExpediente(), "sobre", "B");
		assertTrue(dao.buscarExpedientesSinSobreB("PA,PP").isEmpty());
		assertTrue(dao.comprobarExpedienteSinSobreB("PA", h1.getIdExpediente()));
	}
}
